package y5;

import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt under its short name; each member hands on to it.
 */
public final class g {
    private g() {
    }

    public static boolean C0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String F0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String M0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence N0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static Character w0(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }
}
