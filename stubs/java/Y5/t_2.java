package Y5;

/** Stand-in for the sending side of a kotlinx.coroutines channel (k sends); see u_2. */
public interface t_2 extends u_2 {
    void k(Object element);
}
