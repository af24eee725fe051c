package S4;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import J4.d_2;

/**
 * RxJava 3's debounce by time, under its short name: a value passes once no newer one came for the
 * timeout.
 */
public class j_2<T> extends d_2<T> {
    public final ObservableSource<T> source;
    public final long timeout;
    public final TimeUnit unit;

    public j_2(ObservableSource<T> source, long timeout, TimeUnit unit) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).debounce(timeout, unit).subscribe(observer);
    }
}
