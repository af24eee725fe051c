package app.factory;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import db.OpenHelper;

import db.OpenHelperCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for AndroidX SQLite's framework open helper: a named database (in the no-backup
 * directory when asked) whose platform helper DispatchSupplier kind 0 makes on first use.
 */
public final class DatabaseConfig implements OpenHelper {
    public final Context context;
    public final String databaseName;
    public final OpenHelperCallback dialogBuilder;
    public final boolean noBackup;
    public final boolean fallback;
    public boolean writeAheadLogging;
    public final Lazy helper = LazyKt.lazy(new DispatchSupplier(0, this));

    public DatabaseConfig(Context context, String databaseName, OpenHelperCallback dialogBuilder, boolean noBackup, boolean fallback) {
        this.context = context;
        this.databaseName = databaseName;
        this.dialogBuilder = dialogBuilder;
        this.noBackup = noBackup;
        this.fallback = fallback;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return ((SQLiteOpenHelper) helper.getValue()).getWritableDatabase();
    }
}
