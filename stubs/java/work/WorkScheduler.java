package work;

import java.util.concurrent.Executor;

import app.work.executor.TaskExecutor;

/** Stand-in for WorkManager's task executor (WorkManager is not part of the build): its serial background executor. */
public class WorkScheduler implements TaskExecutor {
    public Executor executor;

    public WorkScheduler(Executor executor) {
        this.executor = executor;
    }
}
