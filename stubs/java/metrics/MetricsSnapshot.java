package metrics;

import java.util.Map;

/**
 * Stand-in for Firebase data transport's metrics: the dropped-event counts by log source (see
 * persistence.SqlEventStore).
 */
public final class MetricsSnapshot {
    public static final int DEFAULT_COUNT = 0;

    public final Map<String, Long> droppedBySource;

    public MetricsSnapshot(Map<String, Long> droppedBySource) {
        this.droppedBySource = droppedBySource;
    }
}
