package app.place;

/**
 * Posted on the event bus when the notifications change, so the main screen's badges are counted
 * again.
 */
public final class NotificationsRefreshEvent {
}
