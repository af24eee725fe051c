package mapping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A layout inflater factory that always gets the parent (null without one). */
public interface Mapper {
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
