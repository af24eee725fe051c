package app.rx.scheduler;

/**
 * A scheduler thread, told apart from the app's other threads by its class.
 */
public final class CustomThread extends Thread {
    public CustomThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
