package observable.core;

import app.disposable.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Runs work off the caller's thread: through workers, or one task at a time directly.
 */
public abstract class Scheduler {
    public abstract Worker createWorker();

    public abstract Disposable scheduleDirect(Runnable run, TimeUnit unit);
}
