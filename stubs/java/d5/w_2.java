package d5;

/**
 * Kotlin's IndexedValue under its short name: index a, value b.
 */
public final class w_2 {
    public final int a;
    public final Object b;

    public w_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }
}
