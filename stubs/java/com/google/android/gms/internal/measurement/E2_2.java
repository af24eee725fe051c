package com.google.android.gms.internal.measurement;

import kotlin.jvm.internal.Intrinsics;

/**
 * The short-named helper the first commit's string templates and enum-as-int code call: string
 * joins, a null check on an int-coded enum (0 is null), and the location provider codes
 * (1 GPS, 2 NETWORK, 3 PASSIVE) with their names.
 */
public final class E2_2 {
    private static final String[] PROVIDERS = {"GPS", "NETWORK", "PASSIVE"};

    private E2_2() {
    }

    /** The text followed by the number. */
    public static String d(int number, String text) {
        return text + number;
    }

    public static String e(Object first, Object second) {
        return first + String.valueOf(second);
    }

    public static String f(Object first, Object second, Object third) {
        return first + String.valueOf(second) + third;
    }

    public static String h(StringBuilder builder, Object first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String l(String first, Object second) {
        return first + second;
    }

    public static void j(int code, String paramName) {
        if (code == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    public static String o(int provider) {
        return provider == 0 ? "null" : PROVIDERS[provider - 1];
    }

    public static int q(String name) {
        for (int i = 0; i < PROVIDERS.length; i++) {
            if (PROVIDERS[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant Provider." + name);
    }
}
