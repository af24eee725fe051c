package app.reminders;

/** The state GameReminders holds for its callers; none of them reads any yet. */
public final class SharedState {
}
