package e2;

/**
 * Play services' preconditions under their short name: k(message, state) fails with the message
 * when the state is false.
 */
public final class B_2 {
    private B_2() {
    }

    public static void k(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
