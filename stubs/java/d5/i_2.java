package d5;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's ArraysKt under its short name; each member hands on to it.
 */
public final class i_2 {
    private i_2() {
    }

    public static <T> ArrayList<T> e0(T[] array) {
        return ArraysKt.filterNotNullTo(array, new ArrayList<T>());
    }

    public static <T> T f0(T[] array) {
        return ArraysKt.first(array);
    }

    public static <T> T g0(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
