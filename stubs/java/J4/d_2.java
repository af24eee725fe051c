package J4;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import app.reactive.operators.ConsumerObserver;

import observable.core.LocationSingle;
import observable.core.Observer;

/**
 * RxJava 3's Observable under its short name (what AppService returns): i is subscribeActual for
 * the project's own sources, e is just, f observeOn, g subscribe, d flatMap and b debounce.
 */
public abstract class d_2<T> extends LocationSingle<T> {

    /** Subscribes one of the project's observers; a source overrides either this or subscribeActual. */
    public void i(Observer observer) {
        subscribeActual(toRx(observer));
    }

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

    public final ConsumerObserver g(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    public final <R> d_2<R> d(Function<? super T, ?> mapper, int maxConcurrency) {
        return flatMap(mapper, maxConcurrency);
    }

    public final S4.j_2<T> b(long timeout, TimeUnit unit) {
        return new S4.j_2<>(this, timeout, unit);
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
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> observer) {
                observable.subscribe(observer);
            }
        };
    }
}
