package observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import J4.d_2;

/**
 * RxJava 3's hide under the first commit's name: the source's values, with its identity hidden.
 */
public class ObservableWrapper extends d_2<Object> {
    public final ObservableSource source;

    public ObservableWrapper(ObservableSource source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super Object> observer) {
        ((Observable<Object>) Observable.wrap(source)).hide().subscribe(observer);
    }
}
