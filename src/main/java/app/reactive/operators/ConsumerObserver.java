/*
 * Adapts two Consumer callbacks into an Observer that can also be disposed. The AtomicReference
 * holds the upstream handle accepted once in onSubscribe, and a terminal event swaps it for
 * SubscriptionUtils.DISPOSED, which isDisposed checks. A throwing onNext consumer disposes the
 * upstream and becomes onError; an error after disposal, or one thrown by the error consumer, goes
 * to BaseRepository.reportError.
 */
package app.reactive.operators;

import app.disposable.Disposable;
import utils.ExceptionLogger;
import io.reactivex.rxjava3.functions.Action;
import app.reactive.defaults.Functions;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.functions.Consumer;
import app.reactive.internal.SubscriptionUtils;
import app.repository.BaseRepository;

import observable.core.Observer;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver extends AtomicReference implements Observer, Disposable {

    public final Consumer onNext;

    public final Consumer onError;

    public final Action onComplete;

    public final Consumer onSubscribe;

    /**
     * Only onNext and onError are supplied by the caller; completion and subscription use the
     * no-op defaults from Functions.
     */
    public ConsumerObserver(Consumer onNext, Consumer onError) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = Functions.emptyAction;
        this.onSubscribe = Functions.emptyConsumer;
    }

    @Override
    public void onSubscribe(Disposable s) {
        // setOnce decides whether this handle is accepted; the body runs only when it is.
        if (SubscriptionUtils.setOnce(this, s)) {
            try {
                // getClass() only checks that the consumer is non-null; if that throws, the new
                // handle is disposed and the failure is routed to onError.
                onSubscribe.getClass();
            } catch (Throwable ex) {
                ExceptionLogger.log(ex);
                s.dispose();
                onError(ex);
            }
        }
    }


    @Override
    public void onNext(Object t) {
        // Values that arrive after disposal or a terminal event are dropped.
        if (!isDisposed()) {
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                ExceptionLogger.log(e);
                ((Disposable) get()).dispose();
                // The upstream is disposed first so it stops emitting to a consumer that has
                // failed.
                onError(e);
            }
        }
    }


    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            // Marking DISPOSED before calling the consumer makes any later terminal event count as
            // disposed, so onError and onComplete together reach a consumer at most once.
            lazySet(SubscriptionUtils.DISPOSED);
            try {
                onError.accept(t);
            } catch (Throwable e) {
                ExceptionLogger.log(e);
                // Keeps both the original error and the consumer's own failure in one
                // CompositeException.
                BaseRepository.reportError(new CompositeException(t, e));
            }
        } else {
            // With no consumer left to receive it, an error after disposal is reported through
            // BaseRepository.reportError.
            BaseRepository.reportError(t);
        }
    }


    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(SubscriptionUtils.DISPOSED);
            try {
                // getClass() only null-checks the no-op completion action.
                onComplete.getClass();
            } catch (Throwable e) {
                ExceptionLogger.log(e);
                BaseRepository.reportError(e);
            }
        }
    }


    @Override
    public void dispose() {
        SubscriptionUtils.dispose(this);
    }


    /**
     * True only while the reference holds SubscriptionUtils.DISPOSED.
     */
    public boolean isDisposed() {
        return get() == SubscriptionUtils.DISPOSED;
    }
}
