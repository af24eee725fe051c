package B2;

/** Stand-in for a Play services status supplier: i(source) answers a status code. */
public interface a_2 {
    Object i(s_2 source);
}
