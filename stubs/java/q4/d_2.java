package q4;

/** Stand-in for a pager's page-selected listener (internal name). */
public interface d_2 {
    void r(int position);
}
