/*
 * Base for schedulers that run tasks after a delay and can be disposed.
 */
package observable.core;

import app.disposable.Disposable;
import app.rx.drain.DrainingObserver;

import java.util.concurrent.TimeUnit;

public abstract class Worker implements Disposable {
    public abstract Disposable schedule(Runnable task, long delay, TimeUnit unit);

    /**
     * Delay 0 in nanoseconds asks for immediate execution.
     */
    public void scheduleNow(DrainingObserver runnable) {
        schedule(runnable, 0, TimeUnit.NANOSECONDS);
    }
}
