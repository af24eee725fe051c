package d5;

import java.util.Collection;

/**
 * Kotlin's collectionSizeOrDefault(10) under a short name: the size to give a new list mapped
 * from an Iterable.
 */
public final class m_2 {
    private m_2() {
    }

    public static int Z(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
