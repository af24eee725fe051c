/*
 * Runtime exception that carries an integer error code next to its message. The no-argument
 * constructor uses MISSING_FIELDS, and the cause-only constructor uses UNKNOWN_ERROR.
 */
package app.base;

public class LiteMessageException extends RuntimeException {

    public final int errorCode;

    public static final int UNKNOWN_ERROR = 1;
    public static final int HTTP_CLIENT_ERROR = 2;
    public static final int MISSING_FIELDS = 4;

    public LiteMessageException() {
        this("Message was missing required fields.  " +
                "(Lite runtime could not determine which fields were missing).", MISSING_FIELDS);
    }

    public LiteMessageException(Throwable cause) {
        super(cause);
        errorCode = UNKNOWN_ERROR;
    }

    public LiteMessageException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public LiteMessageException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public LiteMessageException(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public Throwable fillInStackTrace() {
        // For HTTP_CLIENT_ERROR no stack trace is captured and the exception returns itself, so
        // such errors print no trace of where they were thrown; every other code records the trace
        // as usual.
        if (this.errorCode == HTTP_CLIENT_ERROR) {
            synchronized(this) {
                return this;
            }
        } else {
            return super.fillInStackTrace();
        }
    }
}
