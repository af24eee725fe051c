package window;

import android.view.View;

/** The view a window insets controller works for (its soft-keyboard requests go through it). */
public class WindowCallback {
    public final View view;

    public WindowCallback(View view) {
        this.view = view;
    }
}
