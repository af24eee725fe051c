/*
 * Holds one PreferenceStore, built from the application context, a file name and a tag, and reads
 * and writes a few app values through it. The API token and user pk are read as plain values. The
 * local filter is kept as one JSON string that Gson writes on save and parses on read. The search
 * history is read as a JSON array that Gson turns into typed playground items.
 */
package app.data;

import android.content.Context;

import app.holder.DataHolder;
import app.prefs.PreferenceStore;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ru.pelrafen.data.model.local.LocalFilter;

public final class AppPreferences {
    public final PreferenceStore prefs;

    public AppPreferences(Context context, Gson gson) {
        r5.h.f(context, "context");
        r5.h.f(gson, "gson");
        DataHolder preferenceBuilder = new DataHolder();
        // The application context is used so the store does not keep a shorter-lived context, such
        // as an Activity, alive.
        preferenceBuilder.context = context.getApplicationContext();
        preferenceBuilder.keys = new ArrayList<>();
        preferenceBuilder.fileName = "android_street_hero_pref_file";
        preferenceBuilder.tag = "PelraFen";
        this.prefs = new PreferenceStore(preferenceBuilder);
    }

    public final String getApiToken() {
        Object obj = this.prefs.get("", "", "api_token");
        r5.h.e(obj, "getString(...)");
        return (String) obj;
    }

    public final LocalFilter getLocalFilter() {
        LocalFilter localFilter = null;
        try {
            // A stored value that is missing or fails to parse gives null, because Gson returns
            // null for a null string and any exception is swallowed.
            localFilter = (LocalFilter) new Gson().fromJson((String) this.prefs.get("", null, "local_filter"), LocalFilter.class);
        } catch (Exception e) {
        }
        return localFilter;
    }

    public final long getUserPk() {
        return (Long) this.prefs.get(0L, -1L, "pk");
    }

    public final List getSearchHistory() {
        Object obj = new PlaygroundListType().getType();
        r5.h.e(obj, "getType(...)");
        // The TypeToken subclass carries the full generic type, so the elements become
        // PlaygroundItemResponse objects and not generic maps.
        Object history = new Gson().fromJson((String) this.prefs.get("", "[]", "search_history"), (Type) obj);
        r5.h.e(history, "fromJson(...)");
        return (List) history;
    }

    public final void saveLocalFilter(LocalFilter localFilter) {
        PreferenceStore store = this.prefs;
        // A null filter is written as the JSON text "null", and getLocalFilter parses that back to
        // null.
        String json = new Gson().toJson(localFilter);
        store.presenter.put("local_filter", json);
        store.presenter.save();
    }
}
