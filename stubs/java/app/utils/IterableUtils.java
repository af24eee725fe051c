package app.utils;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's CollectionsKt under the descriptive names the first commit calls for iterables; each
 * member hands on to it.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static <T> T firstOrNull(Iterable<T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> List<T> toList(Iterable<T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        return d5.k_2.o0(iterable, separator, prefix, postfix, transform, mask);
    }
}
