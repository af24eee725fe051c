package runnables;

import android.app.Application;

import app.tasks.RecreateCallbacks;

/**
 * A posted step of a recreate below API 28: kind 9 hands the relaunch token to the callbacks,
 * kind 10 unregisters the callbacks from the application.
 */
public final class PairedRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairedRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 9) {
            ((RecreateCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
        }
    }
}
