/*
 * Only the Iterable toList reaches CollectionsKt: the array toList goes to ArraysKt, and
 * sizeOrDefault and joinToString go to d5 classes.
 */
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's CollectionsKt under the descriptive names the first commit calls; each member hands
 * on to it.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> List<T> toList(Iterable<T> elements) {
        return CollectionsKt.toList(elements);
    }

    public static int sizeOrDefault(Iterable iterable) {
        return d5.m_2.Z(iterable);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        return d5.k_2.o0(iterable, separator, prefix, postfix, transform, mask);
    }
}
