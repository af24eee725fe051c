package y5;

import kotlin.text.StringsKt;

/**
 * Kotlin's toIntOrNull under a short name.
 */
public final class n_2 {
    private n_2() {
    }

    public static Integer l0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
