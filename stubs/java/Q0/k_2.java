package Q0;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for WorkManager's shared network callback under its short name, as DeferredAction's
 * kind 2 names it: a the callback, b its lock, c the registered constraint callbacks, d the last
 * capabilities seen, e and f its flags. Nothing in the app registers one.
 */
public final class k_2 extends ConnectivityManager.NetworkCallback {
    public static final k_2 a = new k_2();
    public static final Object b = new Object();
    public static final Map c = new LinkedHashMap();
    public static NetworkCapabilities d;
    public static boolean e;
    public static boolean f;

    private k_2() {
    }
}
