package l;

/** Stand-in for a toolbar's menu item click listener (AppCompat internal name). */
public interface T0_2 {
}
