package b7;

/** Stand-in for a spinner's item-selected listener (internal name): k(old index, text, index, item). */
public interface b_2 {
    void k(int previousIndex, CharSequence text, int index, Object item);
}
