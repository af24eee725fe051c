package persistence;

/**
 * Stand-in for Firebase data transport's store of dropped-event counts (see SqlEventStore).
 */
public interface MetricsStore {
}
