/*
 * Shared Rx function and consumer. apply works the same in every mode, turning a CharSequence into
 * a String passed through y5.g.N0 and returned as a String. accept prints a throwable's stack
 * trace in every mode, so the three static instances behave identically.
 */
package app.friends.callbacks;

/**
 * Rx callbacks: {@link #apply} trims a text, {@link #accept} prints an error's stack trace.
 */
public final class TrimmingErrorHandler implements M4.b_2, M4.a_2 {
    public static final TrimmingErrorHandler trimmer = new TrimmingErrorHandler(0);
    public static final TrimmingErrorHandler errorLogger = new TrimmingErrorHandler(1);
    public static final TrimmingErrorHandler stackTracePrinter = new TrimmingErrorHandler(2);

    public final int mode;

    public TrimmingErrorHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object value) {
        CharSequence sequence = (CharSequence) value;
        r5.h.f(sequence, "it");
        return y5.g.N0(sequence.toString()).toString();
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 1: {
                Throwable error = (Throwable) value;
                r5.h.f(error, "it");
                error.printStackTrace();
                break;
            }
            default: {
                Throwable error = (Throwable) value;
                r5.h.f(error, "it");
                error.printStackTrace();
            }
        }
    }
}
