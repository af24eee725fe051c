package k;

/** Stand-in for AppCompat's menu presenter callback (internal name): b closes, m opens a sub menu. */
public interface x_2 {
    void b(m_2 menu, boolean closeAll);

    boolean m(m_2 subMenu);
}
