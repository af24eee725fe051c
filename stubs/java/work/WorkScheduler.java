package work;

import java.util.concurrent.Executor;

/** Stand-in for WorkManager's task executor (WorkManager is not part of the build): its serial background executor. */
public class WorkScheduler {
    public Executor executor;

    public WorkScheduler(Executor executor) {
        this.executor = executor;
    }
}
