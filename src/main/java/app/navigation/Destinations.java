package app.navigation;

import android.app.Activity;
import android.app.Application;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;

import ru.pelrafen.ui.custom.WrapContentHeightViewPager;

import ru.pelrafen.R;

/**
 * The application the program runs in, kept when it starts, a check on drop-down views, and the
 * friend actions sheet's add button, the game sign-up's team tabs, pages and join button, and the
 * invite screen's send button.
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

    public static WrapContentHeightViewPager pager(Activity activity) {
        return activity.findViewById(R.id.pager);
    }

    public static SlidingTabLayout tabs(Activity activity) {
        return activity.findViewById(R.id.tabs);
    }

    public static AppCompatButton joinWhiteButton(Activity activity) {
        return activity.findViewById(R.id.btnJoinWhite);
    }

    public static AppCompatButton getActionButton(Activity activity) {
        return activity.findViewById(R.id.btnInviteFriends);
    }
}
