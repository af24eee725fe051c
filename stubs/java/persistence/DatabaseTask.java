package persistence;

/**
 * Stand-in for Firebase data transport's unit of work run against its store (see SqlEventStore).
 */
public interface DatabaseTask {
    Object runDatabaseTask();
}
