package M0;

/** Stand-in for WorkManager's work state, as MultiActionCallback's kind 13 names it; nothing in the app builds that kind. */
public enum F_2 {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
