package support;

/** Stand-in for Crashlytics' clock, which settings expiry is computed with. */
public class SettingsContext {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
