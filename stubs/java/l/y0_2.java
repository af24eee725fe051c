package l;

import android.os.Handler;
import android.widget.PopupWindow;

/**
 * Stand-in for AppCompat's list popup window internals (package-private there): N the popup
 * window, J its handler, F the runnable that resizes the popup.
 */
public class y0_2 {
    public PopupWindow N;
    public Handler J;
    public Runnable F;
}
