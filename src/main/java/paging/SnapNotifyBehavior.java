package paging;

/** When a snapping list reports its new position: while it scrolls, or once it comes to rest. */
public enum SnapNotifyBehavior {
    NOTIFY_ON_SCROLL,
    NOTIFY_ON_SCROLL_STATE_IDLE
}
