package app.disposable;

/**
 * Something that can be cancelled: a subscription, a scheduled task or a group of them.
 */
public interface Disposable {
    void dispose();
}
