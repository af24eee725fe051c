package android.support.v4.media.session;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import utils.ExceptionLogger;

import kotlin.collections.CollectionsKt;

import ru.pelrafen.R;

/**
 * A short-named helper the first commit calls: C is Kotlin's listOf for one element; w and r are
 * the profile screens' initials and photo views (ExceptionLogger's); q and s the profile form's
 * first-name field and sport list.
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
}
