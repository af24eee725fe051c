package db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for AndroidX SQLite's open helper (see OpenHelperCallback).
 */
public interface OpenHelper {
    SQLiteDatabase getWritableDatabase();
}
