package u0;

/**
 * Stand-in for Room's query with recorded arguments under its short name: r holds each
 * argument's kind (1 null, 2 long, 3 double, 4 string, 5 blob) and s, t, u, v the values.
 */
public final class e_2 {
    public final int[] r;
    public final long[] s;
    public final double[] t;
    public final String[] u;
    public final byte[][] v;

    public e_2(int capacity) {
        r = new int[capacity + 1];
        s = new long[capacity + 1];
        t = new double[capacity + 1];
        u = new String[capacity + 1];
        v = new byte[capacity + 1][];
    }
}
