package app.navigation;

import android.app.Application;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import ru.pelrafen.R;

/**
 * The application the program runs in, kept when it starts, a check on drop-down views, and the
 * friend actions sheet's add button.
 */
public final class Destinations {
    public static Application application;

    private Destinations() {
    }

    public static boolean isPopupShowing(AutoCompleteTextView view) {
        return view.isPopupShowing();
    }

    public static Button addFriendButton(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.btnAddFriend);
    }
}
