package tasks;

/** Stand-in for Play services' success listener. */
public interface Callback {
    void onSuccess(Object result);
}
