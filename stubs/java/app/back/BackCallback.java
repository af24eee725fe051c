package app.back;

import android.window.OnBackInvokedCallback;

/**
 * Stand-in for AndroidX activity's platform back callback (internal to the library): a back
 * callback the platform dispatcher calls on API 33 and later.
 */
public interface BackCallback extends OnBackInvokedCallback {
}
