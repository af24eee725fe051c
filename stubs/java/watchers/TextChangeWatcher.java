package watchers;

import android.text.TextWatcher;
import android.widget.TextView;

/** A text watcher that knows the view it watches, so a posted step can remove it. */
public abstract class TextChangeWatcher implements TextWatcher {
    public TextView textView;
}
