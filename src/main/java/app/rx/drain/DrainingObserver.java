/*
 * Hands upstream signals over to a Worker. onNext, onError and onComplete store an item or a
 * terminal state and schedule run, and run drains the queue to the downstream Observer. The
 * inherited atomic counter counts pending work. Only the caller that lifts it from zero schedules
 * a drain, and run keeps looping until it has subtracted every increment, so at most one drain is
 * active at a time. Fusion lets this class use the upstream's queue in place of its own
 * (onSubscribe), or lets the downstream poll the queue itself (requestFusion). done, error and
 * disposed are shared between the signalling threads and the drain.
 */
package app.rx.drain;

import app.disposable.Disposable;
import app.reactive.operators.AtomicQueueDisposable;
import utils.ExceptionLogger;
import observable.core.Observer;
import observable.core.Worker;
import queues.QueueDisposable;
import queues.SimpleQueue;
import queues.SpscArrayQueue;
import app.repository.BaseRepository;
import app.reactive.internal.SubscriptionUtils;

public final class DrainingObserver extends AtomicQueueDisposable
        implements Observer, Runnable {

    public final Observer downstream;

    public final Worker worker;

    /**
     * Capacity of the SpscArrayQueue created when the upstream does not fuse.
     */
    public final int bufferSize;

    /**
     * Either the upstream's fused queue or a queue of this class. It stays null until onSubscribe,
     * so clear, poll, isEmpty and dispose assume a subscription has already happened.
     */
    public SimpleQueue queue;

    public Disposable upstream;

    /**
     * Written before done becomes true, so a drain that sees done also sees the error.
     */
    public Throwable error;

    public volatile boolean done;

    public volatile boolean disposed;

    /**
     * 0 means no fusion, 1 synchronous fusion and 2 asynchronous fusion, as granted by the
     * upstream's requestFusion.
     */
    public int sourceMode;

    /**
     * True once the downstream has fused with this observer. run then only tells the downstream
     * that data is ready, and the downstream polls the queue itself.
     */
    public boolean outputFused;

    public DrainingObserver(Observer actual, Worker worker, int prefetch) {
        this.downstream = actual;
        this.worker = worker;
        this.bufferSize = prefetch;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (SubscriptionUtils.validate(upstream, d)) {
            upstream = d;
            if (d instanceof QueueDisposable) {
                QueueDisposable qd = (QueueDisposable) d;

                // mode flags 7 ask the upstream for fusion
                int m = qd.requestFusion(7);
                if (m == 1) {
                    // synchronous fusion: the source counts as done right away
                    sourceMode = m;
                    queue = qd;
                    // With done already set, the drain ends as soon as poll returns null, and
                    // onComplete is never awaited from upstream.
                    done = true;

                    downstream.onSubscribe(this);

                    // The drain is scheduled at once because a synchronous source's queue can
                    // already hold every item.
                    if (getAndIncrement() == 0) {
                        worker.scheduleNow(this);
                    }
                    return;
                } else if (m == 2) {
                    // asynchronous fusion: items arrive through the fused queue
                    sourceMode = m;
                    queue = qd;

                    // No drain is scheduled here; the upstream's onNext calls trigger it once
                    // items land in the fused queue.
                    downstream.onSubscribe(this);

                    return;
                }
            }

            // Without fusion, items are buffered in a single-producer, single-consumer queue of
            // bufferSize slots.
            queue = new SpscArrayQueue(bufferSize);

            // In every branch the queue is set before downstream.onSubscribe, so a downstream that
            // fuses or disposes at once finds a queue.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        // Items that arrive after a terminal signal are dropped, and so is every item in
        // synchronous mode, where done starts true.
        if (done) {
            return;
        }

        // in asynchronous fusion mode the queue is filled by the upstream
        if (sourceMode != 2) {
            queue.offer(t);
        }
        // Only the call that lifts the counter from zero schedules run. Other calls just raise it,
        // which makes the active drain loop again.
        if (getAndIncrement() == 0) {
            worker.scheduleNow(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // A second error cannot go downstream after termination, so it goes to
            // BaseRepository.reportError.
            BaseRepository.reportError(t);
            return;
        }

        error = t;
        done = true;
        if (getAndIncrement() == 0) {
            worker.scheduleNow(this);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        done = true;
        if (getAndIncrement() == 0) {
            worker.scheduleNow(this);
        }
    }

    @Override
    public void dispose() {
        // The disposed flag turns repeated calls into no-ops.
        if (!disposed) {
            disposed = true;

            upstream.dispose();
            worker.dispose();

            // The queue is cleared here only when no drain holds the counter; otherwise the active
            // drain sees disposed and clears it in checkTerminated. Under output fusion the queue
            // is left to the downstream.
            if (!outputFused) {
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }
    }

    /**
     * Decides whether draining must stop. On dispose it clears the queue. When done holds an
     * error, it drops queued items and signals onError. When done has no error and the queue is
     * empty, it completes. In each case it also disposes the worker.
     */
    public boolean checkTerminated(boolean d, boolean empty, Observer a) {
        if (disposed) {
            queue.clear();
            return true;
        }

        if (d) {
            Throwable e = error;
            if (e != null) {
                disposed = true;
                queue.clear();
                a.onError(e);
                worker.dispose();
                return true;
            } else if (empty) {
                disposed = true;
                a.onComplete();
                worker.dispose();
                return true;
            }
        }

        return false;
    }

    @Override
    public void run() {
        if (outputFused) {
            int missed = 1;

            for (;;) {
                if (disposed) {
                    return;
                }

                boolean d = done;
                Throwable ex = error;

                // An error ends the stream at once, without a final onNext.
                if (d && ex != null) {
                    disposed = true;
                    downstream.onError(error);
                    worker.dispose();
                    return;
                }

                // Under output fusion no item passes through here; the null only tells the
                // downstream to poll. It still fires when done, so the downstream drains what is
                // left before onComplete.
                downstream.onNext(null);

                if (d) {
                    disposed = true;
                    ex = error;
                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.onComplete();
                    }
                    worker.dispose();
                    return;
                }

                // Subtracts the handled increments. Example: with missed 1 and the counter at 3
                // after two more signals, addAndGet returns 2 and the loop runs again. The next
                // pass subtracts 2 and exits at 0 if nothing else came in.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
            return;
        }

        int missed = 1;

        final SimpleQueue q = queue;
        final Observer a = downstream;

        for (;;) {

            if (checkTerminated(done, q.isEmpty(), a)) {
                return;
            }

            for (;;) {

                // done is read before polling. If poll then finds nothing while d was true, no
                // item can still be on its way, and completing is correct.
                boolean d = done;

                Object v;

                boolean empty;

                try {
                    v = q.poll();
                    empty = v == null;
                } catch (Throwable ex) {
                    ExceptionLogger.log(ex);
                    disposed = true;
                    upstream.dispose();
                    q.clear();
                    a.onError(ex);
                    worker.dispose();
                    return;
                }

                if (checkTerminated(d, empty, a)) {
                    return;
                }

                // An empty queue ends this pass; the outer loop then checks whether more signals
                // came in meanwhile.
                if (empty) {
                    break;
                }

                a.onNext(v);

            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * clear, isEmpty and poll serve a downstream that fused with this observer, reading the same
     * queue that run would otherwise drain.
     */
    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public Object poll() {
        return queue.poll();
    }

    @Override
    public int requestFusion(int mode) {
        // Only asynchronous fusion is granted, because items reach the downstream from the worker.
        // Mode 7 has bit 2 set and returns 2, while mode 1 returns 0.
        if ((mode & 2) != 0) {
            outputFused = true;
            return 2;
        }
        return 0;
    }
}
