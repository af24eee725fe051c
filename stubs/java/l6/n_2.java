package l6;

import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp's connection pool (internal name): idle connections live keepAlive units. */
public class n_2 {
    public final long keepAliveNanos;

    public n_2(long keepAlive, TimeUnit unit) {
        this.keepAliveNanos = unit.toNanos(keepAlive);
    }
}
