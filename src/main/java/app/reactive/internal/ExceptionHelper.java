package app.reactive.internal;

/**
 * The marker AtomicThrowable holds once its errors were handed on: later errors are only reported.
 */
public final class ExceptionHelper {
    public static final ReusableThrowable TERMINATED = new ReusableThrowable("No further exceptions");

    private ExceptionHelper() {
    }
}
