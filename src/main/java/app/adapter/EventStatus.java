package app.adapter;

/** Whether a list of the user's games shows coming games (ACTIVE) or past ones (ARCHIVE). */
public enum EventStatus {
    ACTIVE,
    ARCHIVE
}
