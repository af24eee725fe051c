package com.bumptech.glide;

import app.mvp.BaseMvpView;

/**
 * A short-named helper the first commit calls (not Glide's own): W shows a message in the
 * screen's error dialog, whose OK does nothing more; C (rows the last statement changed) and X (work
 * data as bytes) as MultiActionCallback's merged WorkManager kinds name them.
 */
public final class e_2 {
    private e_2() {
    }

    public static void W(BaseMvpView view, String message) {
        view.showErrorDialog(message, () -> kotlin.Unit.INSTANCE);
    }

    public static int C(z0.a_2 connection) {
        z0.c_2 statement = connection.W("SELECT changes()");
        try {
            statement.R();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }

    public static byte[] X(M0.g data) {
        return new byte[0];
    }
}
