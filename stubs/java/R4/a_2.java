/*
 * Handles callbacks the way RxJava's MaybeCallbackObserver does, except that this stub defines no
 * isDisposed and no hasCustomOnError of its own, while RxJava's class has both.
 */
package R4;

import java.util.concurrent.atomic.AtomicReference;

import app.disposable.Disposable;
import app.reactive.internal.SubscriptionUtils;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import observable.core.MaybeObserver;

/**
 * Hands a Maybe's outcome to three callbacks and can be disposed (RxJava 3's
 * MaybeCallbackObserver, under its short name).
 */
public final class a_2 extends AtomicReference<Disposable> implements MaybeObserver, Disposable {
    public final Consumer onSuccess;
    public final Consumer onError;
    public final Action onComplete;

    public a_2(Consumer onSuccess, Consumer onError, Action onComplete) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        SubscriptionUtils.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        lazySet(SubscriptionUtils.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(SubscriptionUtils.DISPOSED);
        try {
            onError.accept(error);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(new CompositeException(error, e));
        }
    }

    @Override
    public void onComplete() {
        lazySet(SubscriptionUtils.DISPOSED);
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void dispose() {
        SubscriptionUtils.dispose(this);
    }
}
