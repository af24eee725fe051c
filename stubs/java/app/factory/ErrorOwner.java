package app.factory;

/**
 * Stand-in for AndroidX SQLite's framework helper callback names: the open-helper step whose
 * callback failed (WrappedException's owner).
 */
public enum ErrorOwner {
    ON_CONFIGURE, ON_CREATE, ON_UPGRADE, ON_DOWNGRADE, ON_OPEN
}
