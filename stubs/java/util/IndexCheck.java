package util;

/**
 * Kotlin's elementAt failure under a descriptive name: fail throws for an index the collection
 * does not hold.
 */
public final class IndexCheck {
    public IndexCheck(int index, int kind) {
    }

    public final void fail(int index) {
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + '.');
    }
}
