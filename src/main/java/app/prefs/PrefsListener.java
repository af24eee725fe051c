/*
 * Preference listener that, on each change, has its owner run ensureInitialized and then log a
 * fixed error message, without reading which preference changed.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final PrefsOwner owner;

    public PrefsListener(PrefsOwner owner, PrefsOwner other) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PrefsOwner owner = this.owner;
        owner.ensureInitialized();
        owner.logError("onSharedPreferenceChanged() : couldn't find listener (null)");
    }
}
