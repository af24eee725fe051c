package view;

import android.view.Window;

import window.WindowCallback;

/** Stand-in for AndroidX core's insets controller below API 30 (internal to the library): the window it works on. */
public class InsetsControllerCompat {
    public final Window window;
    public final WindowCallback callback;

    public InsetsControllerCompat(Window window, WindowCallback callback) {
        this.window = window;
        this.callback = callback;
    }
}
