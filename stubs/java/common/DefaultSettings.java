package common;

import org.json.JSONObject;

import settings.Settings;
import settings.SettingsTransform;
import support.SettingsContext;

/** Stand-in for Crashlytics' default settings: version 0, cached for an hour, whatever the JSON says. */
public class DefaultSettings extends Settings implements SettingsTransform {
    public final int kind;

    public DefaultSettings(int kind) {
        super(0, 3600);
        this.kind = kind;
    }

    @Override
    public Settings buildFromJson(SettingsContext context, JSONObject json) {
        return new Settings(0, json.optInt("cache_duration", 3600));
    }
}
