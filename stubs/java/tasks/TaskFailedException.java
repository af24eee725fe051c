package tasks;

/**
 * Stand-in for a Play services task's failure wrapped unchecked (see Source).
 */
public final class TaskFailedException extends RuntimeException {
    public TaskFailedException(Exception cause) {
        super(cause);
    }
}
