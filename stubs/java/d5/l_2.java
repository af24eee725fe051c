package d5;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list builders under a short name; each member hands on to CollectionsKt.
 */
public final class l_2 {
    private l_2() {
    }

    public static <T> ArrayList<T> T(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> V(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void Y() {
        CollectionsKt.throwIndexOverflow();
    }
}
