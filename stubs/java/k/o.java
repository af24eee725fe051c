package k;

/** Stand-in for AppCompat's menu item (internal name): o is its id. */
public class o {
    public int o;
}
