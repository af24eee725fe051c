package db;

import android.content.Context;

import dialogs.DialogBuilder;

/**
 * Stand-in for AndroidX SQLite's open-helper configuration: the database's name and callback.
 */
public final class OpenHelperConfig {
    public final Context context;
    public final String name;
    public final DialogBuilder callback;

    public OpenHelperConfig(Context context, String name, DialogBuilder callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
