package app.prefs;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * Writes to a PreferenceStore's file. Values are kept as strings; nothing reaches the file before
 * save (or apply).
 */
public final class Presenter {
    public final SharedPreferences.Editor editor;
    public final String tag;

    public Presenter(SharedPreferences.Editor editor, String tag) {
        this.editor = editor;
        this.tag = tag;
    }

    public final void put(String key, String value) {
        editor.putString(key, value);
    }

    public final void putString(String key, String value) {
        put(key, value);
    }

    public final void save() {
        editor.apply();
    }

    public final void apply() {
        save();
    }

    public final void log(String message) {
        Log.d(tag, message);
    }
}
