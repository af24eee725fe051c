package app.repository;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.navigation.Destinations;

import com.google.android.material.color.MaterialColors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Closeable;

import kotlin.io.CloseableKt;

import observable.core.LocationSingle;
import observable.core.Observer;

import ru.pelrafen.R;

/**
 * Base of the request classes: createRequest builds the backend call from the fields the presenter
 * set, and execute runs it off the main thread and hands its answer to the callback on the main
 * thread. Also the static helpers the app calls under this name.
 */
public abstract class BaseRepository {

    public abstract LocationSingle createRequest();

    public final void execute(Observer callback) {
        createRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** Closes after a use block: a failure in close is added to the block's own failure. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** An error nobody can receive any more goes to RxJava's global error handler. */
    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static int resolveThemeColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** overlay at the given alpha over background. */
    public static int withAlpha(int background, int overlay, float alpha) {
        return MaterialColors.layer(background, overlay, alpha);
    }

    /** A colour resource of the running app. */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Destinations.application, colorRes);
    }

    /** A drawable resource of the running app. */
    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(Destinations.application, drawableRes);
    }

    /** Whether every answer of a permission request is a grant. */
    public static boolean check(java.util.List<Boolean> granted) {
        return !granted.contains(false);
    }

    /** The login screen's views, by their ids in its layout. */
    public static EditText emailEditText(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.emailEditText);
    }

    public static EditText passwordEditText(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.passwordEditText);
    }

    public static Button submitButton(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.submitButton);
    }
}
