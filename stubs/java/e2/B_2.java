package e2;

/**
 * Play services' preconditions under their short name: k(message, state) fails with the message
 * when the state is false; i(reference) fails when the reference is null.
 */
public final class B_2 {
    private B_2() {
    }

    public static void k(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static Object i(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
