package parsers;

import org.json.JSONException;
import org.json.JSONObject;

import settings.Settings;
import settings.SettingsTransform;
import support.SettingsContext;

/** Stand-in for Crashlytics' version 3 settings parser: settings_version and cache_duration. */
public class SettingsParserV3 implements SettingsTransform {
    public final int kind;

    public SettingsParserV3(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings buildFromJson(SettingsContext context, JSONObject json) throws JSONException {
        // Unlike Crashlytics' parser, reads no feature or session settings.
        return new Settings(json.getInt("settings_version"), json.optInt("cache_duration", 3600));
    }
}
