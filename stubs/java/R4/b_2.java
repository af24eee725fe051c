package R4;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;

import observable.core.MaybeObserver;
import observable.core.Observable;

/**
 * A Maybe that asks its supplier for the Maybe to run at each subscription (RxJava 3's
 * Maybe.defer; kind 0 is the only kind the code makes).
 */
public final class b_2 extends Observable {
    public final int kind;
    public final Supplier supplier;

    public b_2(int kind, Supplier supplier) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Observable source;
        try {
            source = (Observable) supplier.get();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            observer.onSubscribe(() -> { });
            observer.onError(e);
            return;
        }
        source.subscribe(observer);
    }
}
