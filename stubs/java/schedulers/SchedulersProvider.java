package schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxAndroid 3's AndroidSchedulers under the name the first commit reads: the main thread's
 * scheduler.
 */
public final class SchedulersProvider {
    private SchedulersProvider() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler uiScheduler() {
        return mainThread();
    }
}
