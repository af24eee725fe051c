package d5;

import java.util.Iterator;

/**
 * Kotlin's IndexingIterable under its short name: iterates the supplier's iterator as index and
 * value pairs (w_2).
 */
public final class j_2 implements Iterable {
    private final q5.a_2 iteratorFactory;

    public j_2(int kind, q5.a_2 iteratorFactory) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator iterator() {
        return new x_2((Iterator) iteratorFactory.a());
    }
}
