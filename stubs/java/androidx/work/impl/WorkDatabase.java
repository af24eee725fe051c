package androidx.work.impl;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for WorkManager's database (WorkManager is not in the build; nothing in the app
 * enqueues work): the ids of enqueued work, with b() begin, o() mark successful and l() end of a
 * transaction.
 */
public class WorkDatabase extends r0.y_2 {
    public final Set<String> workIds = new LinkedHashSet<>();
    public int transactions;
    public boolean successful;

    @Override
    public void b() {
        transactions++;
        successful = false;
    }

    @Override
    public void o() {
        successful = true;
    }

    @Override
    public void l() {
        transactions--;
    }
}
