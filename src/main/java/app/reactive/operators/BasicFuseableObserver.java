/*
 * Base for an observer that sits between an upstream source and a downstream observer and passes
 * queue-fusion requests through. onSubscribe stores the upstream handle, keeps it as a
 * QueueFuseable when it is one, and hands itself downstream; onError and onComplete use done so at
 * most one terminal event is forwarded. Because the class is abstract, subclasses supply onNext
 * and poll and read sourceMode to learn which fusion mode upstream granted.
 */
package app.reactive.operators;

import app.disposable.Disposable;
import app.reactive.fuseable.QueueFuseable;
import app.reactive.internal.SubscriptionUtils;
import app.repository.BaseRepository;
import observable.core.Observer;

public abstract class BasicFuseableObserver implements Observer, QueueFuseable {

    public final Observer downstream;


    /**
     * Null unless upstream is a QueueFuseable; clear and isEmpty dereference it directly, so they
     * only work after a fusion-capable upstream has subscribed.
     */
    public QueueFuseable queueDisposable;


    public Disposable upstream;


    /**
     * Stays 0 unless requestFusion got a non-zero mode from upstream.
     */
    public int sourceMode;


    /**
     * Set by the first terminal event; after that, onError goes to BaseRepository.reportError
     * instead of downstream and onComplete is dropped.
     */
    public boolean done;

    public BasicFuseableObserver(Observer actual) {
        this.downstream = actual;
    }


    @Override
    public final void onError(Throwable error) {
        if (done) {
            BaseRepository.reportError(error);
            return;
        }
        done = true;
        downstream.onError(error);
    }


    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }


    @Override
    public final void dispose() {
        // Goes straight to the upstream handle, so it needs onSubscribe to have run first.
        upstream.dispose();
    }


    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate decides whether the new handle is accepted given the current one; only then is
        // it stored and this observer announced downstream.
        if (SubscriptionUtils.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueFuseable) {
                this.queueDisposable = (QueueFuseable) disposable;
            }

            // Passing this instead of the upstream handle makes downstream dispose and fusion
            // calls go through this class.
            downstream.onSubscribe(this);
        }
    }


    @Override
    public final void clear() {
        queueDisposable.clear();
    }


    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }


    @Override
    public int requestFusion(int mode) {
        QueueFuseable qs = queueDisposable;
        // Requests carrying bit 4 are not forwarded upstream
        if (qs != null && (mode & 4) == 0) {
            // E.g. mode 3 with a fusion-capable upstream is forwarded; if upstream answers 2,
            // sourceMode becomes 2 and 2 is returned, while an answer of 0 leaves sourceMode as it
            // was.
            int m = qs.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        // 0 means no fusion; it is also the answer when upstream is not a QueueFuseable.
        return 0;
    }


    @Override
    public final boolean isEmpty() {
        return queueDisposable.isEmpty();
    }
}
