package d5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's CollectionsKt under its short name; each member hands on to it.
 */
public final class k_2 {
    private k_2() {
    }

    public static boolean f0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** All but the first element. */
    public static <T> List<T> g0(List<T> list) {
        return CollectionsKt.drop(list, 1);
    }

    public static <T> T j0(List<T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T k0(Iterable<T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> T l0(List<T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * joinToString with Kotlin's default-argument mask: bit 2 drops prefix, bit 4 postfix and
     * bit 32 transform, so the callers' 62 joins with the separator alone.
     */
    public static String o0(Iterable iterable, CharSequence separator, CharSequence prefix,
                            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static ArrayList p0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static ArrayList q0(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static List t0(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static List w0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList x0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }
}
