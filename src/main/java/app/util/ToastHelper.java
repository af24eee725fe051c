package app.util;

import android.widget.Toast;

import app.navigation.Destinations;

/**
 * Shows a short toast with the given text in the running application.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(CharSequence text) {
        Toast.makeText(Destinations.application, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(CharSequence text) {
        show(text);
    }
}
