package settings;

import org.json.JSONException;
import org.json.JSONObject;

import support.SettingsContext;

/** Stand-in for Crashlytics' settings parser of one settings version. */
public interface SettingsTransform {
    Settings buildFromJson(SettingsContext context, JSONObject json) throws JSONException;
}
