package R4;

import observable.core.MaybeObserver;
import observable.core.Observable;

/**
 * A Maybe that succeeds with one value (RxJava 3's Maybe.just, under its short name).
 */
public final class d_2 extends Observable {
    public final Object value;

    public d_2(Object value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        observer.onSubscribe(() -> { });
        observer.onSuccess(value);
    }
}
