package db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for AndroidX SQLite's open-helper callback (the library is not in the build): the
 * schema version, and what to do when the database is created or upgraded.
 */
public abstract class OpenHelperCallback {
    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
