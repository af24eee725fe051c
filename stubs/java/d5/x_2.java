package d5;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.collections.TakeSequence;

/**
 * Kotlin's iterators under one short name: built on an iterator it pairs each element with its
 * index (w_2); built on a TakeSequence it gives at most that sequence's count of elements.
 */
public final class x_2 implements Iterator {
    private final Iterator iterator;
    private final boolean indexing;
    private int index;
    private int left;

    public x_2(Iterator iterator) {
        this.iterator = iterator;
        this.indexing = true;
    }

    public x_2(TakeSequence sequence) {
        this.iterator = sequence.source.iterator();
        this.indexing = false;
        this.left = sequence.count;
    }

    @Override
    public boolean hasNext() {
        return (indexing || left > 0) && iterator.hasNext();
    }

    @Override
    public Object next() {
        if (indexing) {
            int i = index++;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            return new w_2(i, iterator.next());
        }
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return iterator.next();
    }
}
