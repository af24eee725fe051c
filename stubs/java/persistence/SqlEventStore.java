package persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.DropReason;

import transport.PayloadTransformer;

/**
 * Stand-in for Firebase data transport's SQLite event store (its events go to Google's servers,
 * out of reach here, and nothing in the app builds one): the events and dropped-event counts in
 * the given database, the clock and the maximum age of an event.
 */
public final class SqlEventStore implements EventStore, MetricsStore {
    public interface Clock {
        long getTime();
    }

    public static final class Config {
        public final long maxEventAge;

        public Config(long maxEventAge) {
            this.maxEventAge = maxEventAge;
        }
    }

    public final SQLiteDatabase database;
    public final Clock clock;
    public final Config config;

    public SqlEventStore(SQLiteDatabase database, Clock clock, Config config) {
        this.database = database;
        this.clock = clock;
        this.config = config;
        database.execSQL("CREATE TABLE IF NOT EXISTS events (transport_name TEXT, timestamp_ms INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms INTEGER)");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Hands the cursor to the function and closes it. */
    public static Object withCursor(Cursor cursor, Object function) {
        try {
            return ((PayloadTransformer) function).apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Runs the function on the database in one transaction. */
    public Object runInTransaction(Object function) {
        database.beginTransaction();
        try {
            Object result = ((PayloadTransformer) function).apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public void recordDropped(long count, DropReason reason, String source) {
        ContentValues values = new ContentValues();
        values.put("log_source", source);
        values.put("reason", reason.ordinal());
        values.put("events_dropped_count", count);
        database.insert("log_event_dropped", null, values);
    }
}
