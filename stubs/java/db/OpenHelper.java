package db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for AndroidX SQLite's open helper (see dialogs.DialogBuilder).
 */
public interface OpenHelper {
    SQLiteDatabase getWritableDatabase();
}
