package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * RxJava 3's IO scheduler under the names the first commit reads: requests and other blocking work
 * run there.
 */
public final class AppSchedulers {
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler background = io;

    private AppSchedulers() {
    }
}
