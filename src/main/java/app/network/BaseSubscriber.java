package app.network;

import app.disposable.Disposable;

import observable.core.Observer;

import ru.pelrafen.data.model.remote.resposne.BaseErrors;

/**
 * The callback a request class runs with (BaseRepository.execute): onStart when the request
 * starts, onNext with the answer, and on failure onApiError with the ApiError and, for an error
 * answer, onBaseErrors with the backend's error body. Presenters keep it as their subscription and
 * dispose it with the screen.
 */
public abstract class BaseSubscriber implements Observer, Disposable {
    private volatile Disposable upstream;
    private volatile boolean disposed;

    @Override
    public void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        if (this.disposed) {
            disposable.dispose();
        } else {
            onStart();
        }
    }

    public void onStart() {
    }

    @Override
    public void onError(Throwable e) {
        ApiError error = ApiError.from(e);
        onApiError(error);
        if (error.kind == ErrorKind.HTTP) {
            onBaseErrors(error.errors);
        }
    }

    public void onApiError(ApiError error) {
    }

    public void onBaseErrors(BaseErrors errors) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        this.disposed = true;
        Disposable disposable = this.upstream;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
