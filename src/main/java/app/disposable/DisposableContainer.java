package app.disposable;

import K4.b_2;

/**
 * Each operation reports its outcome as a boolean instead of throwing.
 */
public interface DisposableContainer {

    boolean remove(b_2 disposable);

    boolean delete(b_2 disposable);

    boolean add(b_2 disposable);
}
