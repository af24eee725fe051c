/*
 * Builds a table from ErrorKind ordinal to the case number ProfileFragmentConsumer switches on:
 * ordinal 0 maps to 1, ordinal 1 maps to 2, and every other ordinal stays 0.
 */
package app.mvp.glue;

import app.network.ErrorKind;

/**
 * Maps ErrorKind ordinals to the case numbers used by ProfileFragmentConsumer.
 */
public abstract class ErrorKindSwitchMap {
    public static final int[] KIND_CASES;

    static {
        int[] cases = new int[ErrorKind.values().length];
        try {
            ErrorKind kind = ErrorKind.NETWORK;
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorKind kind = ErrorKind.NETWORK;
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        KIND_CASES = cases;
    }
}
