package Z4;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * RxJava 3's Schedulers under its short name: b is the IO scheduler.
 */
public final class e_2 {
    public static final Scheduler b = Schedulers.io();

    private e_2() {
    }
}
