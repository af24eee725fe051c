package B4;

import kotlin.ResultKt;

/**
 * A short-named helper the first commit calls: l joins three parts as text, t is Kotlin's
 * Result.throwOnFailure.
 */
public final class a_2 {
    private a_2() {
    }

    public static String l(Object first, Object second, Object third) {
        return first + String.valueOf(second) + third;
    }

    public static void t(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
