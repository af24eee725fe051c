/*
 * Iterator behind MappedSequence. It opens one iterator over the parent's source when it is built
 * and forwards hasNext to it, while next passes each pulled element through the parent's
 * transform.
 */
package app.collections;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final MappedSequence parent;
    public final Iterator iterator;

    public MappingIterator(MappedSequence mappedSequence) {
        this.parent = mappedSequence;
        this.iterator = mappedSequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // transform runs once per next call, so a transform with side effects fires only for
        // elements that are actually consumed.
        return this.parent.transform.i(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
