package l;

/** Stand-in for the toolbar's action-menu listener (AppCompat internal): o is its toolbar. */
public class P0_2 implements o {
    public final widgets.Toolbar o;

    public P0_2(widgets.Toolbar o) {
        this.o = o;
    }
}
