package app.reactive.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.disposable.Disposable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Rules for a Disposable held in an AtomicReference: DISPOSED marks a reference whose holder was
 * disposed, so anything set later is disposed at once.
 */
public enum SubscriptionUtils implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
        // The marker itself holds nothing.
    }

    /** Sets d if nothing was set; otherwise disposes d and reports a second set. */
    public static boolean setOnce(AtomicReference field, Disposable d) {
        Objects.requireNonNull(d, "d is null");
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /** Marks the field DISPOSED and disposes what it held; true only for the first call. */
    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** True when next may replace an unset current; a second upstream is disposed and reported. */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
