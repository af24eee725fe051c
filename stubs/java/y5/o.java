package y5;

import kotlin.text.StringsKt;

/**
 * More of Kotlin's StringsKt under a short name; each member hands on to it.
 */
public final class o {
    private o() {
    }

    /** Equal when case is ignored. */
    public static boolean n0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static String p0(int count, CharSequence text) {
        return StringsKt.repeat(text, count);
    }
}
