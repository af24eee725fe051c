package db;

/**
 * Stand-in for AndroidX SQLite's open-helper factory (see OpenHelperCallback).
 */
public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig configuration);
}
