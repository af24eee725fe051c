package l;

/** Stand-in for AppCompat's action-menu item click listener (internal name). */
public interface o {
}
