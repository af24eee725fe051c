package tasks;

/**
 * Stand-in for the state of a Play services task as the library keeps it (under its lock):
 * complete, canceled, the failure or the result.
 */
public final class Source {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception failure;
    public Object result;
}
