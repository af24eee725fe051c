package android.support.v4.media.session;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A short-named helper the first commit calls: C is Kotlin's listOf for one element.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> C(T element) {
        return CollectionsKt.listOf(element);
    }
}
