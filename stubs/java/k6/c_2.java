package k6;

/** Stand-in for OkHttp's task runner (internal name): h_2 is its keep-alive in minutes. */
public final class c_2 {
    public static final long h_2 = 5L;

    private c_2() {
    }
}
