package main.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.provider.Settings;

import kotlin.jvm.internal.h;

import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.MainPresenter;

public final class PushTokenListener implements OnCompleteListener<String> {
    public final MainActivity activity;

    public PushTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<String> task) {
        int initTrigger = MainActivity.initTrigger;
        h.f(task, "task");
        // The token is sent only when the task succeeded; otherwise nothing happens. The activity's
        // presenter must already be set.
        if (task.isSuccessful()) {
            String str = task.getResult();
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
