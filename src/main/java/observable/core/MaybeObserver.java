/*
 * Callback contract for a source that ends in exactly one of success, completion or error.
 */
package observable.core;

import app.disposable.Disposable;

public interface MaybeObserver {

    void onComplete();

    void onError(Throwable e);

    void onSubscribe(Disposable d);

    void onSuccess(Object t);
}
