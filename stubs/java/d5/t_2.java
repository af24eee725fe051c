package d5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's empty list under its short name.
 */
public final class t_2 {
    public static final List o = CollectionsKt.emptyList();

    private t_2() {
    }
}
