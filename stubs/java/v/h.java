package v;

/**
 * The hash of an enum kept as an int code (the location provider), under its short name.
 */
public final class h {
    private h() {
    }

    public static int c(int code) {
        return Integer.hashCode(code);
    }
}
