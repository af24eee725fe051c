/*
 * A lazy sequence: source is not read when the sequence is built, and transform runs on each
 * element only as that element is pulled through the iterator.
 */
package app.collections;

import q5.l_2;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class MappedSequence implements Sequence {
    public final Sequence source;
    public final l_2 transform;

    public MappedSequence(Sequence source, l_2 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}
