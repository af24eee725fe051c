/*
 * Delivers one value or one error to a downstream observer, directly or through queue fusion, with
 * an AtomicInteger holding the state. Downstream calls requestFusion before the result arrives;
 * complete then either emits the value with onNext and completes, or stores it and signals
 * onNext(null) so a fused consumer drains it with poll. After a terminal, disposed or handed-over
 * state, a new result is ignored and a late error goes to BaseRepository.reportError.
 */
package app.reactive.operators;

import app.repository.BaseRepository;
import observable.core.Observer;

public class SingleResultSubscription extends AtomicQueueDisposable {

    private static final int TERMINATED = 2;

    private static final int DISPOSED = 4;

    private static final int FUSION_REQUESTED = 8;

    /**
     * SYNC_FUSED means a stored value is waiting for poll; ASYNC_FUSED means it was taken or
     * cleared.
     */
    private static final int SYNC_FUSED = 0x10;

    private static final int ASYNC_FUSED = 0x20;

    private static final int FUSING_MASK = SYNC_FUSED | ASYNC_FUSED;

    public final Observer downstream;


    /**
     * Holds the result only from a fused complete until the poll, clear or dispose that releases
     * it.
     */
    public Object value;


    public SingleResultSubscription(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final int requestFusion(int mode) {
        // A mode containing 2 is answered with 2, and the state becomes FUSION_REQUESTED so that
        // complete() keeps the value for poll(). Any other mode is answered with 0.
        if ((mode & 2) != 0) {
            // Must happen before complete, which reads the state only once on entry.
            lazySet(FUSION_REQUESTED);
            return 2;
        }
        return 0;
    }


    @Override
    public final Object poll() {
        // E.g. after a fused complete, the first poll returns the value and moves to ASYNC_FUSED,
        // so a second poll returns null.
        if (get() == SYNC_FUSED) {
            Object v = value;
            value = null;
            lazySet(ASYNC_FUSED);
            return v;
        }
        return null;
    }


    @Override
    public final boolean isEmpty() {
        // Non-empty only while a fused value waits to be polled.
        return get() != SYNC_FUSED;
    }

    /**
     * onSuccess and onError are plain aliases for complete and fail.
     */
    public void onSuccess(Object v) {
        complete(v);
    }


    public void onError(Throwable e) {
        fail(e);
    }


    @Override
    public final void clear() {
        // Moving to ASYNC_FUSED makes a later poll return null and a later complete be ignored.
        lazySet(ASYNC_FUSED);
        value = null;
    }


    @Override
    public void dispose() {
        set(DISPOSED);
        // Also drops any stored value so the handle no longer refers to it.
        value = null;
    }


    public final boolean isCancelled() {
        // True only in the exact DISPOSED state, not after termination.
        return get() == DISPOSED;
    }


    public final void complete(Object v) {
        int state = get();
        // Ignored once terminated, disposed or already handed over
        if ((state & (FUSING_MASK | DISPOSED | TERMINATED)) != 0) {
            return;
        }
        Observer observer = downstream;
        if (state == FUSION_REQUESTED) {
            // Fused consumer picks the value up through poll()
            value = v;
            lazySet(SYNC_FUSED);
            observer.onNext(null);
        } else {
            // TERMINATED is set before onNext, so a reentrant complete or fail during the callback
            // is ignored.
            lazySet(TERMINATED);
            observer.onNext(v);
        }
        // If downstream disposed during onNext, onComplete is skipped.
        if (get() != DISPOSED) {
            observer.onComplete();
        }
    }


    public final void fail(Throwable e) {
        int state = get();
        // Same guard as complete: an error after a result, a disposal or an earlier error goes to
        // BaseRepository.reportError instead of downstream.
        if ((state & (FUSING_MASK | DISPOSED | TERMINATED)) != 0) {
            BaseRepository.reportError(e);
            return;
        }
        // Set before onError so that a reentrant call during the callback is caught by the guard.
        lazySet(TERMINATED);
        downstream.onError(e);
    }
}
