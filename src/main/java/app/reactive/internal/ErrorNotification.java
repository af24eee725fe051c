/*
 * Wraps a throwable as a serializable value whose equality and hash follow the wrapped error.
 */
package app.reactive.internal;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {

    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            ErrorNotification n = (ErrorNotification) obj;
            // Objects.equals also lets two wrappers holding null compare equal.
            return Objects.equals(error, n.error);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}
