package q4;

/** Stand-in for a pager's scroll-state listener (internal name). */
public interface c_2 {
    void h(int state);
}
