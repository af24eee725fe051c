package app.profile;

/** What FriendActionsSheet reports back to: the ProfileSheet that opened it. */
public interface SheetListener {
}
