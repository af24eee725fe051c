package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.functions.Functions;

import J4.d_2;

/**
 * Two RxJava 3 operators merged under one name: buffer(count, skip) collects values into lists,
 * and concat (a source of sources and a prefetch) runs the inner sources one after another.
 */
public final class BufferObservable extends d_2<Object> {
    public final ObservableSource source;
    public final int count;
    public final int skip;
    public final boolean concat;

    public BufferObservable(ObservableSource source, int count, int skip) {
        this.source = source;
        this.count = count;
        this.skip = skip;
        this.concat = false;
    }

    public BufferObservable(ObservableSource source, int prefetch) {
        this.source = source;
        this.count = prefetch;
        this.skip = 0;
        this.concat = true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable<Object> upstream = Observable.wrap(source);
        if (concat) {
            upstream.concatMap((io.reactivex.rxjava3.functions.Function) Functions.identity(), count).subscribe(observer);
        } else {
            upstream.buffer(count, skip).subscribe((Observer) observer);
        }
    }
}
