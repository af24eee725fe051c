package S4;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import J4.d_2;

/**
 * RxJava 3's map (kind 0) and onErrorReturn (kind 1) operators, merged under one short name.
 */
public class y_2<T, R> extends d_2<R> {
    public final ObservableSource<T> source;
    public final Function function;
    public final int kind;

    public y_2(ObservableSource<T> source, Function function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super R> observer) {
        Observable<T> upstream = Observable.wrap(source);
        // RxJava's ObservableMap and ObservableOnErrorReturn are separate classes, but here the
        // kind picks the operator: 0 maps each value, and any other value replaces an error with
        // the function's result.
        if (kind == 0) {
            upstream.map((Function<? super T, ? extends R>) function).subscribe(observer);
        } else {
            ((Observable<R>) upstream).onErrorReturn((Function<? super Throwable, ? extends R>) function).subscribe(observer);
        }
    }
}
