package r2;

/**
 * Stand-in for Room's raw query holder under its short name: p is the query whose arguments are
 * bound.
 */
public final class A_2 {
    public final Object p;

    public A_2(Object query) {
        this.p = query;
    }
}
