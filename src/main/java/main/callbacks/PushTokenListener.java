package main.callbacks;

import B2.s_2;

import android.provider.Settings;

import kotlin.jvm.internal.h;

import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.MainPresenter;

public final class PushTokenListener implements B2.d_2, I2.d_2 {
    public final MainActivity activity;

    public PushTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(s_2 task) {
        int initTrigger = MainActivity.initTrigger;
        h.f(task, "task");
        // The token is sent only when task.j() holds; otherwise nothing happens. The activity's
        // presenter must already be set.
        if (task.j()) {
            String str = (String) task.h();
            // The device's ANDROID_ID from Settings.Secure is sent together with the push token.
            String string = Settings.Secure.getString(this.activity.getContentResolver(), "android_id");
            MainPresenter presenter = this.activity.presenter;
            if (presenter == null) {
                h.l("presenter");
                throw null;
            }
            h.c(str);
            h.c(string);
            presenter.sendPushToken(str, string);
        }
    }
}
