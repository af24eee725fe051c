package android.support.v4.media.session;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

import utils.ExceptionLogger;

import kotlin.collections.CollectionsKt;

import app.navigation.Destinations;

import ru.pelrafen.R;
import ru.pelrafen.ui.custom.WrapContentHeightViewPager;

/**
 * A short-named helper the first commit calls: C is Kotlin's listOf for one element; w and r are
 * the profile screens' initials and photo views (ExceptionLogger's); q and s the profile form's
 * first-name field and sport list; v, u and x the game details screen's team switch, team tabs and
 * team pager.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> C(T element) {
        return CollectionsKt.listOf(element);
    }

    public static TextView w(Fragment fragment) {
        return ExceptionLogger.initialsView(fragment);
    }

    public static ImageView r(Fragment fragment) {
        return ExceptionLogger.avatarView(fragment);
    }

    public static AppCompatEditText q(Activity activity) {
        return activity.findViewById(R.id.etFirstName);
    }

    public static RecyclerView s(Activity activity) {
        return activity.findViewById(R.id.rvSportTypes);
    }

    public static AppCompatTextView v(Activity activity) {
        return activity.findViewById(R.id.tvSwitchTeam);
    }

    public static SlidingTabLayout u(Activity activity) {
        return Destinations.tabs(activity);
    }

    public static WrapContentHeightViewPager x(Activity activity) {
        return Destinations.pager(activity);
    }

    /** The data transport's debug line: the format with one argument. */
    public static void l(String tag, String format, Object arg) {
        android.util.Log.d("TRuntime." + tag, String.format(format, arg));
    }

    /** The data transport's error line. */
    public static void n(String tag, String message, Throwable error) {
        android.util.Log.e("TRuntime." + tag, message, error);
    }
}
