package settings;

/** Stand-in for Crashlytics' settings (Crashlytics is not rebuilt): the cache lifetime and the version read. */
public class Settings {
    public final int settingsVersion;
    public final int cacheDurationSeconds;

    public Settings(int settingsVersion, int cacheDurationSeconds) {
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
    }
}
