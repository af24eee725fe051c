package q4;

/** Stand-in for a pager's scroll listener (internal name). */
public interface e_2 {
    void u(int position, float offset);
}
