package R4;

import java.util.concurrent.atomic.AtomicReference;

import app.disposable.Disposable;
import app.reactive.internal.SubscriptionUtils;

import io.reactivex.rxjava3.core.Scheduler;

import observable.core.MaybeObserver;

/**
 * Passes a Maybe's outcome on to the downstream observer on the scheduler's thread (RxJava 3's
 * Maybe.observeOn observer, under its short name).
 */
public final class e_2 extends AtomicReference<Disposable> implements MaybeObserver, Disposable, Runnable {
    public final MaybeObserver downstream;
    public final Scheduler scheduler;
    public Object value;
    public Throwable error;

    public e_2(MaybeObserver downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (SubscriptionUtils.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object t) {
        value = t;
        schedule();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        schedule();
    }

    @Override
    public void onComplete() {
        schedule();
    }

    private void schedule() {
        io.reactivex.rxjava3.disposables.Disposable task = scheduler.scheduleDirect(this);
        for (;;) {
            Disposable current = get();
            if (current == SubscriptionUtils.DISPOSED) {
                task.dispose();
                return;
            }
            // RxJava's DisposableHelper.replace stores the scheduled task itself, while this stub
            // stores a lambda that disposes it. Dispose still cancels a pending run, but get()
            // never returns the task.
            if (compareAndSet(current, task::dispose)) {
                return;
            }
        }
    }

    @Override
    public void run() {
        Throwable e = error;
        if (e != null) {
            error = null;
            downstream.onError(e);
            return;
        }
        Object v = value;
        if (v != null) {
            value = null;
            downstream.onSuccess(v);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        SubscriptionUtils.dispose(this);
    }
}
