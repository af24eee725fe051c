package S0;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for WorkManager's constraint tracker under its short name: c the lock, d the
 * listeners, d() stops tracking once the last listener is gone.
 */
public abstract class f_2 {
    public final Object c = new Object();
    public final Set<R0.a_2> d = new LinkedHashSet<>();

    public abstract void d();
}
