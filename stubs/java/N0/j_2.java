package N0;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Stand-in for WorkManager's scheduler helper under its short name: on this host no scheduler
 * runs work, so scheduling leaves the enqueued ids in the database.
 */
public final class j_2 {
    private j_2() {
    }

    public static void b(M0.b_2 executor, WorkDatabase database, List schedulers) {
    }
}
