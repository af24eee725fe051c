package com.google.android.gms.internal.measurement;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for Play services measurement's database opener under its short name: e(path) opens
 * the database at path, ":memory:" giving one in memory.
 */
public class O1_2 {
    public SQLiteDatabase e(String path) {
        return ":memory:".equals(path) ? SQLiteDatabase.create(null) : SQLiteDatabase.openOrCreateDatabase(path, null);
    }
}
