package app.repository;

import android.view.View;

import com.google.android.material.color.MaterialColors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Base of the request classes: createRequest builds the backend call from the fields the presenter
 * set, and execute runs it off the main thread and hands its answer to the callback on the main
 * thread. Also the static helpers the app calls under this name.
 */
public abstract class BaseRepository {

    public abstract ObservableSource<?> createRequest();

    public final void execute(Observer<Object> callback) {
        Observable.wrap((ObservableSource<Object>) createRequest())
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

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static int resolveThemeColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** overlay at the given alpha over background. */
    public static int withAlpha(int background, int overlay, float alpha) {
        return MaterialColors.layer(background, overlay, alpha);
    }
}
