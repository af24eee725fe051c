/*
 * Callback contract for a multi-item stream: subscribe, then items, then completion or error.
 */
package observable.core;

import app.disposable.Disposable;

public interface Observer {
    void onComplete();

    void onError(Throwable e);

    void onNext(Object t);

    void onSubscribe(Disposable d);
}
