package M0;

/**
 * Stand-in for WorkManager's task executor under its short name (see androidx.work.impl.WorkDatabase).
 */
public interface b_2 {
}
