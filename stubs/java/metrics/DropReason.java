package metrics;

/**
 * Stand-in for Firebase data transport's reasons an event was dropped (see persistence.SqlEventStore).
 */
public enum DropReason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOAD, SERVER_ERROR
}
