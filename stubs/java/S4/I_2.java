package S4;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import J4.d_2;

/**
 * RxJava 3's combineLatest over an array of sources, under its short name.
 */
public class I_2<R> extends d_2<R> {
    public final ObservableSource[] sources;
    public final Iterable sourcesIterable;
    public final Function combiner;
    public final int bufferSize;

    public I_2(ObservableSource[] sources, Iterable sourcesIterable, Function combiner, int bufferSize) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super R> observer) {
        // Unlike RxJava's operator, this stub takes no delayError flag. It hands on to
        // Observable.combineLatestArray or combineLatest, which do not delay errors.
        Observable<R> combined = sources != null
                ? Observable.combineLatestArray(sources, combiner, bufferSize)
                : Observable.combineLatest(sourcesIterable, combiner, bufferSize);
        combined.subscribe(observer);
    }
}
