package a6;

/** Stand-in for the coroutines flow's marker of a value not set yet. */
public final class c_2 {
    public static final Object b = new Object();

    private c_2() {
    }
}
