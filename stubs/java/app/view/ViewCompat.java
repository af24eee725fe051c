package app.view;

import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX core's ViewCompat internals: its per-view map (kept private by the library).
 */
public final class ViewCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompat() {
    }
}
