package J4;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;

import observable.core.LocationSingle;
import observable.core.Observer;

/**
 * RxJava 3's Observable under its short name (what AppService returns): i is subscribeActual for
 * the project's own sources, e is just and f is observeOn.
 */
public abstract class d_2<T> extends LocationSingle<T> {

    public abstract void i(Observer observer);

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        i(fromRx((io.reactivex.rxjava3.core.Observer<Object>) observer));
    }

    public static <T> d_2<T> e(T item) {
        return just(item);
    }

    public final d_2<T> f(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    /** An RxJava source as this stream type. */
    @SuppressWarnings("unchecked")
    public static <T> d_2<T> from(ObservableSource<? extends T> source) {
        if (source instanceof d_2) {
            return (d_2<T>) source;
        }
        Observable<T> observable = Observable.wrap((ObservableSource<T>) source);
        return new d_2<T>() {
            @Override
            public void i(Observer observer) {
                observable.subscribe(toRx(observer));
            }

            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> observer) {
                observable.subscribe(observer);
            }
        };
    }
}
