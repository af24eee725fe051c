package db;

import android.content.Context;


/**
 * Stand-in for AndroidX SQLite's open-helper configuration: the database's name and callback.
 */
public final class OpenHelperConfig {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;

    public OpenHelperConfig(Context context, String name, OpenHelperCallback callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
