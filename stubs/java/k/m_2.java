package k;

/** Stand-in for AppCompat's menu builder (internal name): k() is the root menu, c(all) closes it. */
public class m_2 {
    public boolean closed;

    public m_2 k() {
        return this;
    }

    public void c(boolean closeAll) {
        closed = true;
    }
}
