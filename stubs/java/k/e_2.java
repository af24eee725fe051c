package k;

/** Stand-in for the cascading menu's hover action (AppCompat internal): closes the next entry's menu. */
public class e_2 implements Runnable {
    public final Object owner;
    public final f_2 next;
    public final o item;
    public final m_2 menu;

    public e_2(Object owner, f_2 next, o item, m_2 menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.c(false);
        }
    }
}
