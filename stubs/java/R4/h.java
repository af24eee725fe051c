package R4;

import app.disposable.Disposable;

import observable.core.MaybeObserver;
import observable.core.Observable;

/**
 * The source's value, or the default value when the source completes empty (RxJava 3's
 * Maybe.toSingle with a default, under its short name).
 */
public final class h extends Observable {
    public final Observable source;
    public final Object defaultValue;

    public h(Observable source, Object defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        source.subscribe(new MaybeObserver() {
            @Override
            public void onComplete() {
                observer.onSuccess(defaultValue);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object t) {
                observer.onSuccess(t);
            }
        });
    }
}
