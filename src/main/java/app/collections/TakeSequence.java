/*
 * Sequence that holds a source and a count, with iteration handed to x_2. The constructor rejects
 * a negative count with IllegalArgumentException and accepts zero.
 */
package app.collections;

import d5.x_2;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class TakeSequence implements Sequence {
    public final Sequence source;
    public final int count;

    public TakeSequence(Sequence sequence, int i) {
        this.source = sequence;
        this.count = i;
        if (i < 0) {
            String str = "count must be non-negative, but was " + i + '.';
            throw new IllegalArgumentException(str.toString());
        }
    }

    @Override
    public final Iterator iterator() {
        return new x_2(this);
    }
}
