package l;

/** Stand-in for AppCompat's action-menu presenter (internal): s its callback, q its menu, M the open item id. */
public class l_2 {
    public k.x_2 s;
    public k.m_2 q;
    public int M;
}
