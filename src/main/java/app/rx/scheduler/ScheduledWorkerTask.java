package app.rx.scheduler;

import app.disposable.Disposable;
import app.disposable.DisposableContainer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task run by a SchedulerWorker. It stays in the worker's tasks until it has run or is disposed;
 * disposing it cancels its future, or the future set later.
 */
public final class ScheduledWorkerTask extends AtomicReference<Future<?>> implements Callable<Object>, Disposable {
    public final Runnable task;
    public final DisposableContainer parent;
    public Thread runner;

    public ScheduledWorkerTask(Runnable task, DisposableContainer parent) {
        this.task = task;
        this.parent = parent;
    }

    public void setFuture(Future<?> future) {
        // Only a task disposed before submission returned holds DISPOSED here.
        if (!compareAndSet(null, future) && get() == ScheduledRunnable.DISPOSED) {
            future.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public Object call() {
        runner = Thread.currentThread();
        try {
            task.run();
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
            throw t;
        } finally {
            runner = null;
            if (getAndSet(ScheduledRunnable.DONE) != ScheduledRunnable.DISPOSED) {
                parent.remove(this);
            }
        }
        return null;
    }

    @Override
    public void dispose() {
        Future<?> f = get();
        if (f != ScheduledRunnable.DONE && f != ScheduledRunnable.DISPOSED && compareAndSet(f, ScheduledRunnable.DISPOSED)) {
            if (f != null) {
                f.cancel(runner != Thread.currentThread());
            }
            parent.remove(this);
        }
    }
}
