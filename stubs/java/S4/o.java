package S4;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Predicate;

import J4.d_2;

/**
 * RxJava 3's filter (kind 0) and subscribeOn (kind 1) operators, merged under one short name.
 */
public class o<T> extends d_2<T> {
    public final ObservableSource<T> source;
    public final Object argument;
    public final int kind;

    public o(ObservableSource<T> source, Predicate<? super T> predicate, int kind) {
        this.source = source;
        this.argument = predicate;
        this.kind = kind;
    }

    public o(ObservableSource<T> source, Scheduler scheduler, int kind) {
        this.source = source;
        this.argument = scheduler;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super T> observer) {
        Observable<T> upstream = Observable.wrap(source);
        // RxJava's ObservableFilter and ObservableSubscribeOn each take only their own argument,
        // but here the kind decides: 0 filters, and any other value subscribes on the scheduler.
        if (kind == 0) {
            upstream.filter((Predicate<? super T>) argument).subscribe(observer);
        } else {
            upstream.subscribeOn((Scheduler) argument).subscribe(observer);
        }
    }
}
