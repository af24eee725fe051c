/*
 * Connects SQLiteOpenHelper's lifecycle to an OpenHelperCallback. The schema version comes from
 * callback.version. Creation and upgrade are forwarded to the callback after the open database is
 * stored in dbRef. A RuntimeException from the callback is rethrown as WrappedException, tagged
 * with the step that failed.
 */
package app.factory;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import db.OpenHelperCallback;

/**
 * Stand-in for AndroidX SQLite's platform helper: hands creation and upgrades to the callback,
 * a failing callback coming out as WrappedException with its step.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final a4.c_2 dbRef;
    public final OpenHelperCallback callback;
    public final boolean allowDataLoss;

    public DatabaseHelper(Context context, String name, a4.c_2 dbRef, OpenHelperCallback callback, boolean allowDataLoss) {
        // The null cursor factory means default cursors; raising callback.version makes the
        // platform call onUpgrade on the next open.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Set before the callback runs, so code reaching the database through dbRef during
        // creation sees this open instance.
        dbRef.database = db;
        try {
            callback.onCreate(db);
        } catch (RuntimeException e) {
            throw new WrappedException(ErrorOwner.ON_CREATE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dbRef.database = db;
        try {
            callback.onUpgrade(db, oldVersion, newVersion);
        } catch (RuntimeException e) {
            throw new WrappedException(ErrorOwner.ON_UPGRADE, e);
        }
    }
}
