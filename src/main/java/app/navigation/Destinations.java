package app.navigation;

import android.app.Application;
import android.widget.AutoCompleteTextView;

/**
 * The application the program runs in, kept when it starts, and a check on drop-down views.
 */
public final class Destinations {
    public static Application application;

    private Destinations() {
    }

    public static boolean isPopupShowing(AutoCompleteTextView view) {
        return view.isPopupShowing();
    }
}
