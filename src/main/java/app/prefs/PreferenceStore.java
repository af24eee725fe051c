package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.holder.DataHolder;

/**
 * The app's preference file. Every value is stored as a string; get reads it back as the type of
 * its first argument (a String or a Long), or gives the default when the key is absent.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final Presenter presenter;

    public PreferenceStore(DataHolder holder) {
        preferences = holder.context.getSharedPreferences(holder.fileName, Context.MODE_PRIVATE);
        presenter = new Presenter(preferences.edit(), holder.tag);
    }

    public final Object get(Object type, Object defaultValue, String key) {
        String value = preferences.getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        return type instanceof Long ? (Object) Long.valueOf(value) : value;
    }
}
