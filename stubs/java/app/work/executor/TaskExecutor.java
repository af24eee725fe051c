package app.work.executor;

/** Stand-in for WorkManager's task executor type (WorkManager is not part of the build); work.WorkScheduler is it. */
public interface TaskExecutor {
}
