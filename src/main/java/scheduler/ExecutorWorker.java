/*
 * Runs tasks on a single-thread scheduled executor made from the given thread factory. Tasks with
 * a delay of zero or less are submitted at once, and the rest are scheduled. Each returned handle
 * cancels its future with interruption. After dispose, schedule returns EmptyDisposable and the
 * executor is shut down.
 */
package scheduler;

import app.disposable.Disposable;
import app.disposable.internal.EmptyDisposable;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import observable.core.Worker;

/**
 * A worker with a single thread of its own; disposing it shuts the thread's executor down.
 */
public final class ExecutorWorker extends Worker {
    public final ScheduledExecutorService executor;

    /**
     * Volatile so that a dispose on one thread is seen by schedule running on another.
     */
    public volatile boolean disposed;

    public ExecutorWorker(ThreadFactory threadFactory) {
        this.executor = Executors.newScheduledThreadPool(1, threadFactory);
    }

    @Override
    public Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        Future<?> future = delay <= 0L ? executor.submit(task) : executor.schedule(task, delay, unit);
        return () -> future.cancel(true);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            // shutdownNow interrupts the running task and drops queued ones. The flag check above
            // makes repeated dispose calls do nothing.
            executor.shutdownNow();
        }
    }
}
