package V0;

import androidx.work.impl.WorkDatabase;

import N0.p_2;

/**
 * Stand-in for WorkManager's enqueue checks under its short name: b verifies that the
 * continuation's work ids are not in the database yet; a cancels the work with the given id.
 */
public final class g {
    private g() {
    }

    public static void b(WorkDatabase database, M0.b_2 executor, p_2 continuation) {
        for (String id : continuation.f) {
            if (database.workIds.contains(id)) {
                throw new IllegalStateException("Work " + id + " is already enqueued");
            }
        }
    }

    public static void a(N0.w_2 manager, String id) {
        manager.c.workIds.remove(id);
    }
}
