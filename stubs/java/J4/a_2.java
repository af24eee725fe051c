package J4;

import io.reactivex.rxjava3.core.Flowable;

/**
 * RxJava 3's Flowable under its short name: a is the default buffer size.
 */
public final class a_2 {
    public static final int a = Flowable.bufferSize();

    private a_2() {
    }
}
