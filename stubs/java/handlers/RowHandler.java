package handlers;

import android.database.Cursor;

import java.util.Map;

import metrics.MetricsSnapshot;

import persistence.SqlEventStore;

import services.MetricsBuilder;

import transport.PayloadTransformer;

/**
 * Stand-in for Firebase data transport's reader of dropped-event rows (log source, reason, count):
 * sums the counts by source into the map and gives the snapshot.
 */
public final class RowHandler implements PayloadTransformer {
    public final SqlEventStore store;
    public final Map map;
    public final MetricsBuilder builder;
    public final int kind;

    public RowHandler(SqlEventStore store, Map map, MetricsBuilder builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            Long count = (Long) map.get(source);
            map.put(source, (count == null ? 0L : count) + cursor.getLong(2));
        }
        return new MetricsSnapshot(map);
    }
}
