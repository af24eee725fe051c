package app.disposable.internal;

import app.disposable.Disposable;

/**
 * What a scheduler hands back when it took no task: disposing it does nothing.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
        // Nothing was scheduled.
    }
}
