package android.support.v4.media.session;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import utils.ExceptionLogger;

import kotlin.collections.CollectionsKt;

/**
 * A short-named helper the first commit calls: C is Kotlin's listOf for one element; w and r are
 * the profile screens' initials and photo views (ExceptionLogger's).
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
}
