package com.google.android.gms.internal.measurement;

/**
 * The string-template helper the first commit calls as StringConcat: joins its parts as text.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object first, Object second) {
        return first + String.valueOf(second);
    }

    public static String concat(Object first, Object second, Object third) {
        return first + String.valueOf(second) + third;
    }

    public static String withLabel(String label, Object value) {
        return label + value;
    }
}
