package view;

import android.view.Window;
import android.view.WindowInsetsController;

import window.WindowCallback;

/** Stand-in for AndroidX core's insets controller on API 30 (internal to the library): the platform controller and its window. */
public class InsetsController30 {
    public final WindowInsetsController controller;
    public final WindowCallback callback;
    public Window window;

    public InsetsController30(WindowInsetsController controller, WindowCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }
}
