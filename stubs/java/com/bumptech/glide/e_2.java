package com.bumptech.glide;

import app.mvp.BaseMvpView;

/**
 * A short-named helper the first commit calls (not Glide's own): W shows a message in the
 * screen's error dialog, whose OK does nothing more.
 */
public final class e_2 {
    private e_2() {
    }

    public static void W(BaseMvpView view, String message) {
        view.showErrorDialog(message, () -> kotlin.Unit.INSTANCE);
    }
}
