package a4;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for AndroidX SQLite's database reference holder under its short name: the database
 * the framework helper opened last.
 */
public final class c_2 {
    public final int kind;
    public SQLiteDatabase database;

    public c_2(int kind) {
        this.kind = kind;
    }
}
