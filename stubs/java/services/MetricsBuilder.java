package services;

import java.util.List;

/**
 * Stand-in for Firebase data transport's metrics builder (see persistence.SqlEventStore).
 */
public final class MetricsBuilder {
    public Object timeWindow;
    public List sourceMetrics;
    public Object globalMetrics;
    public String namespace;
}
