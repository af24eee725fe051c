package persistence;

/**
 * Stand-in for Firebase data transport's event store (see SqlEventStore).
 */
public interface EventStore {
}
