/*
 * Throwable whose fillInStackTrace returns itself without capturing a trace while mode is 0 and
 * defers to the standard capture otherwise. mode is fixed by which constructor ran.
 */
package app.reactive.internal;

public final class ReusableThrowable extends Throwable {

    public final int mode;

    public ReusableThrowable(String message) {
        super(message);
        mode = 0;
    }

    public ReusableThrowable(String message, Throwable cause) {
        super(message, cause);
        mode = 1;
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (mode) {
            case 0:
                return this;
            default:
                return super.fillInStackTrace();
        }
    }
}
