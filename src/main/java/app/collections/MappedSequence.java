package app.collections;

import app.teams.listeners.ElementMapper;

import d5.r_2;

import java.util.Iterator;

public final class MappedSequence implements Sequence {
    public final r_2 source;
    public final ElementMapper transform;

    public MappedSequence(r_2 source, ElementMapper transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}
