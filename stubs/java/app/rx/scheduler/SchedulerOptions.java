package app.rx.scheduler;

import io.reactivex.rxjava3.internal.schedulers.SchedulerPoolFactory;

/**
 * RxJava 3's scheduler pool setting: cancelled tasks leave the executor's queue at once.
 */
public final class SchedulerOptions {
    public static final boolean removeOnCancel = SchedulerPoolFactory.PURGE_ENABLED;

    private SchedulerOptions() {
    }
}
