package sessions;

/**
 * Stand-in for a Firebase sessions event, logged through the data transport.
 */
public final class SessionEvent {
}
