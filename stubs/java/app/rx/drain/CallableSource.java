package app.rx.drain;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import J4.d_2;

/**
 * RxJava 3's fromCallable under the first commit's name: each subscriber gets the callable's result.
 */
public class CallableSource extends d_2<Object> {
    public final Callable<?> callable;

    public CallableSource(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.fromCallable(callable).subscribe(observer);
    }
}
