package R4;

import observable.core.MaybeObserver;
import observable.core.Observable;

/**
 * A Maybe that completes with no value (RxJava 3's Maybe.empty, under its short name).
 */
public final class c_2 extends Observable {
    public static final c_2 o = new c_2();

    @Override
    public void subscribeActual(MaybeObserver observer) {
        observer.onSubscribe(() -> { });
        observer.onComplete();
    }
}
