package f;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Short name for the AlertDialog builder's parameters (AlertController.AlertParams), which the
 * callers of C3.a_2 fill in: a the context, d the title, f the message, g/h the positive button,
 * i/j the negative one, m cancelable, p/r the items and their listener, v and w a single choice
 * and its checked item, s a custom view.
 */
public final class f_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean m = true;
    public CharSequence[] p;
    public DialogInterface.OnClickListener r;
    public View s;
    public boolean v;
    public int w = -1;

    public f_2(Context context) {
        a = context;
    }
}
