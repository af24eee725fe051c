package scheduling;

import persistence.MetricsStore;

/**
 * Stand-in for Firebase data transport's uploader (see persistence.SqlEventStore): its metrics store.
 */
public final class Uploader {
    public final MetricsStore metricsStore;

    public Uploader(MetricsStore metricsStore) {
        this.metricsStore = metricsStore;
    }
}
