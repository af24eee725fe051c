package I4;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxAndroid 3's AndroidSchedulers under its short name: a is mainThread.
 */
public final class b_2 {
    private b_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
