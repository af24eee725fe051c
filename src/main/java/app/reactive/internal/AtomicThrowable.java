/*
 * Gathers errors in one atomic slot until a terminal marker is swapped in. addThrowable merges
 * concurrent errors with a compare-and-set loop. tryTerminateTo seals the slot and tells the
 * observer either completion or the gathered error.
 */
package app.reactive.internal;

import app.repository.BaseRepository;

import observable.core.Observer;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference {

    public boolean addThrowable(Throwable t) {
        ReusableThrowable term = ExceptionHelper.TERMINATED;

        for (;;) {
            Throwable current = (Throwable) get();
            // After termination, a late error goes to the global error reporter and is refused.
            if (current == ExceptionHelper.TERMINATED) {
                BaseRepository.reportError(t);
                return false;
            }
            Throwable update;
            // The first error is stored as is, and later ones are wrapped with the existing value
            // in a CompositeException.
            if (current == null) {
                update = t;
            } else {
                update = new CompositeException(current, t);
            }

            // If another thread changed the slot in between, the loop re-reads it and rebuilds the
            // update.
            if (compareAndSet(current, update)) {
                return true;
            }
        }
    }

    public void tryTerminateTo(Observer observer) {
        ReusableThrowable term = ExceptionHelper.TERMINATED;

        Throwable current = (Throwable) get();
        // getAndSet makes termination one-shot. A second call reads the marker and notifies the
        // observer of nothing.
        if (current != ExceptionHelper.TERMINATED) {
            current = (Throwable) getAndSet(ExceptionHelper.TERMINATED);
        }
        if (current == null) {
            observer.onComplete();
        } else
        if (current != ExceptionHelper.TERMINATED) {
            observer.onError(current);
        }
    }
}
