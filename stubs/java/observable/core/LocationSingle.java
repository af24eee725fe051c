package observable.core;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Predicate;

import J4.d_2;

import app.reactive.operators.ConsumerObserver;

/**
 * Stands in for RxJava 3's Observable under the name the first commit gives it: the app's one
 * stream type. Its operators hand on to io.reactivex.rxjava3; the project's own Observer and
 * Disposable meet RxJava's here.
 */
public abstract class LocationSingle<T> implements ObservableSource<T> {

    protected abstract void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> observer);

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    /** Subscribes one of the project's own observers. */
    public final void subscribe(Observer observer) {
        subscribe(LocationSingle.<T>toRx(observer));
    }

    /** Hands values and the error to the consumers; the returned observer disposes the subscription. */
    public final ConsumerObserver subscribe(Consumer onNext, Consumer onError) {
        ConsumerObserver observer = new ConsumerObserver(onNext, onError);
        subscribe((Observer) observer);
        return observer;
    }

    /** An error with no consumer goes to RxJava's error handler. */
    public final ConsumerObserver subscribe(Consumer onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING);
    }

    /** This stream as RxJava's Observable. */
    public final Observable<T> rx() {
        return Observable.wrap(this);
    }

    public static <T> d_2<T> just(T item) {
        return d_2.from(Observable.just(item));
    }

    public final d_2<T> observeOn(Scheduler scheduler) {
        return d_2.from(rx().observeOn(scheduler));
    }

    public final d_2<T> subscribeOn(Scheduler scheduler) {
        return d_2.from(rx().subscribeOn(scheduler));
    }

    @SuppressWarnings("unchecked")
    public final <R> d_2<R> flatMap(Function<? super T, ?> mapper, int maxConcurrency) {
        return d_2.from(rx().flatMap((Function<? super T, ? extends ObservableSource<? extends R>>) mapper, maxConcurrency));
    }

    public final d_2<T> debounce(long timeout, TimeUnit unit) {
        return d_2.from(rx().debounce(timeout, unit));
    }

    public final d_2<T> retry(Predicate<? super Throwable> predicate, long times) {
        return d_2.from(rx().retry(times, predicate));
    }

    /** The project's observer seen as RxJava's. */
    public static <T> io.reactivex.rxjava3.core.Observer<T> toRx(Observer observer) {
        return new io.reactivex.rxjava3.core.Observer<T>() {
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                observer.onSubscribe(d::dispose);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }

    /** RxJava's observer seen as the project's. */
    public static Observer fromRx(io.reactivex.rxjava3.core.Observer<Object> observer) {
        return new Observer() {
            @Override
            public void onSubscribe(app.disposable.Disposable d) {
                observer.onSubscribe(io.reactivex.rxjava3.disposables.Disposable.fromAction(d::dispose));
            }

            @Override
            public void onNext(Object t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}
