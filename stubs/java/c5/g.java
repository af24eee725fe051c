package c5;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Kotlin's Pair under its short name, with the first value in o and the second in p as the
 * callers read them; toPair() hands it to code that takes the library's Pair.
 */
public final class g implements Serializable {
    public final Object o;
    public final Object p;

    public g(Object first, Object second) {
        this.o = first;
        this.p = second;
    }

    public Pair toPair() {
        return new Pair(o, p);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g && toPair().equals(((g) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
