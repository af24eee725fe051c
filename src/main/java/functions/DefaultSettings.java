package functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * Combines the latest values of the streams it is given; kind 6 (MainActivity's counters) pairs
 * the first two as (first, second).
 */
public final class DefaultSettings implements Function<Object[], c5.g> {
    public final int kind;

    public DefaultSettings(int kind) {
        this.kind = kind;
    }

    @Override
    public c5.g apply(Object[] values) {
        return new c5.g(values[0], values[1]);
    }
}
