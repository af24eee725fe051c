package sync;

/**
 * Stand-in for Firebase data transport's critical section, run under the store's guard (see
 * persistence.SqlEventStore).
 */
public interface GuardedSection {
    Object runDatabaseTask();
}
