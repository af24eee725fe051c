/*
 * Wraps a task so that running it also disposes its worker, which makes each instance single-use.
 */
package observable.core;

import app.disposable.Disposable;
import app.repository.BaseRepository;
import scheduler.ExecutorWorker;

public final class ScheduledRunnable implements Disposable, Runnable {
    public final Runnable task;
    public final Worker worker;
    public Thread runner;

    public ScheduledRunnable(Runnable task, Worker worker) {
        this.worker = worker;
        this.task = task;
    }

    @Override
    public final void dispose() {
        // When called from the thread running the task with an `ExecutorWorker`, the executor is
        // shut down directly; the `disposed` flag keeps it from being shut down twice.
        if (runner == Thread.currentThread() && this.worker instanceof ExecutorWorker) {
            ExecutorWorker executorWorker = (ExecutorWorker) this.worker;
            if (!executorWorker.disposed) {
                executorWorker.disposed = true;
                executorWorker.executor.shutdown();
            }
        } else {
            this.worker.dispose();
        }
    }

    @Override
    public final void run() {
        runner = Thread.currentThread();
        try {
            task.run();
        }
        catch (Throwable e) {
            BaseRepository.reportError(e);
            // The error is reported and then rethrown, so the caller's thread still sees it.
            throw e;
        }
        finally {
            // Runs on success and on failure, so the worker is always disposed after one run;
            // `runner` is cleared only after that, so the check in `dispose` still matches.
            dispose();
            runner = null;
        }
    }
}
