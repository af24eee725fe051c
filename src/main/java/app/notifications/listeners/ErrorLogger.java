/*
 * Error callback that prints the stack trace of each item it receives, after casting the item to
 * Throwable. The four shared instances differ only in their kind, which picks a branch in accept.
 * Every branch runs the same check and print, so the instances behave alike.
 */
package app.notifications.listeners;

public final class ErrorLogger implements M4.a_2 {
    public static final ErrorLogger EVENT_ERROR = new ErrorLogger(0);
    public static final ErrorLogger TEAM_REQUESTS_ERROR = new ErrorLogger(1);
    public static final ErrorLogger NOTIFICATIONS_ERROR = new ErrorLogger(2);
    public static final ErrorLogger DECLINE_FRIEND_ERROR = new ErrorLogger(3);
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                r5.h.f(obj, "it");
                ((Throwable) obj).printStackTrace();
                return;
            case 1:
                r5.h.f(obj, "it");
                ((Throwable) obj).printStackTrace();
                return;
            case 2:
                r5.h.f(obj, "it");
                ((Throwable) obj).printStackTrace();
                return;
            default:
                r5.h.f(obj, "it");
                ((Throwable) obj).printStackTrace();
                return;
        }
    }
}
