package N0;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Stand-in for WorkManager's manager under its short name: b the task executor, c the work
 * database, e the schedulers (see androidx.work.impl.WorkDatabase).
 */
public class w_2 {
    public final M0.b_2 b;
    public final WorkDatabase c;
    public final List e;

    public w_2(M0.b_2 executor, WorkDatabase database, List schedulers) {
        this.b = executor;
        this.c = database;
        this.e = schedulers;
    }
}
