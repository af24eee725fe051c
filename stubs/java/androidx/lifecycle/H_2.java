package androidx.lifecycle;

/**
 * Stand-in for the process lifecycle owner's counters (private in lifecycle-process): resumed
 * (p) and started (o) activities, whether pause (q) and stop (r) were sent, and its registry (t).
 */
public class H_2 implements LifecycleOwner {
    public int p;
    public int o;
    public boolean q = true;
    public boolean r = true;
    public final LifecycleRegistry t = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return t;
    }
}
