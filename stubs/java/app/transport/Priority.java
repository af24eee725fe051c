package app.transport;

/**
 * Stand-in for Firebase data transport's event priority.
 */
public enum Priority {
    DEFAULT
}
