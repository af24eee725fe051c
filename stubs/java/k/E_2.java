package k;

/** Stand-in for AppCompat's sub menu (internal name): N the parent menu, O the item it opens from. */
public class E_2 extends m_2 {
    public m_2 N;
    public o O;

    @Override
    public m_2 k() {
        return N.k();
    }
}
