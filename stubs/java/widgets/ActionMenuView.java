package widgets;

import android.content.Context;

/** AppCompat's ActionMenuView with the listeners it keeps private: O its item listener, J its menu callback. */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public l.o O;
    public k.k_2 J;

    public ActionMenuView(Context context) {
        super(context);
    }
}
