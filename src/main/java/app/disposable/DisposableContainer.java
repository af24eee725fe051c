/*
 * Contract for adding, removing and deleting disposables, which CompositeDisposable implements.
 */
package app.disposable;

public interface DisposableContainer {

    boolean remove(Disposable disposable);

    boolean delete(Disposable disposable);

    boolean add(Disposable disposable);
}
