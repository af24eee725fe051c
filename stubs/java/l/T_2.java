package l;

/** Stand-in for AppCompat's menu item hover listener (internal name): c enter, l exit. */
public interface T_2 {
    void c(k.m_2 menu, k.o item);

    void l(k.m_2 menu, k.o item);
}
