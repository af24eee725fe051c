/*
 * Carries a throwable together with the ErrorOwner it came from, and getCause returns the stored
 * throwable that was also passed to super.
 */
package app.factory;

public final class WrappedException extends RuntimeException {
    public final Throwable cause;
    public final ErrorOwner owner;

    public WrappedException(ErrorOwner owner, Throwable cause) {
        super(cause);
        this.owner = owner;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
