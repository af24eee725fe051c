package db;

/**
 * Stand-in for AndroidX SQLite's open-helper factory (see dialogs.DialogBuilder).
 */
public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig configuration);
}
