package V0;

import N0.p_2;

/**
 * Stand-in for WorkManager's enqueue step under its short name: a(continuation) adds the
 * continuation's work ids to the database and tells whether any was new.
 */
public final class b_2 {
    public static final String a_3 = "EnqueueRunnable";

    private b_2() {
    }

    public static boolean a(p_2 continuation) {
        return continuation.b.c.workIds.addAll(continuation.f);
    }
}
