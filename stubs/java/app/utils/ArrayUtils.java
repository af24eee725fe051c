package app.utils;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's ArraysKt under the descriptive names the first commit calls; each member hands on to
 * it.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset on. */
    public static Object[] copyRange(int destinationOffset, int startIndex, int endIndex,
                                     Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
