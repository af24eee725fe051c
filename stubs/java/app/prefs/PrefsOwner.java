package app.prefs;

/** Stand-in for the owner of a library's preference listener (nothing in the app creates one): it is set up first, then logs. */
public interface PrefsOwner {
    void ensureInitialized();

    void logError(String message);
}
