/*
 * Handles results and taps for the game-detail screen, chosen by `kind`. Kind 0 passes a fetched
 * game to `afterSuccessGetMyGame`, and kind 1 does the same and then shows an alert. Any other
 * kind closes the activity.
 */
package app.mygames.listeners;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;

import C3.a_2;

import f.f_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity;

public final class MyGameDetailsCallback implements Function1 {
    public final int kind;
    public final MyGameDetailsActivity activity;

    public MyGameDetailsCallback(MyGameDetailsActivity myGameDetailsActivity, int i) {
        this.kind = i;
        this.activity = myGameDetailsActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        MyGameDetailsActivity myGameDetailsActivity = this.activity;
        // `p0` is a `MyGamesResponse` for kinds 0 and 1 and an image view for the default case; a
        // mismatch fails at the cast.
        switch (this.kind) {
            case 0:
                MyGamesResponse it = (MyGamesResponse) p0;
                int i = MyGameDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                myGameDetailsActivity.afterSuccessGetMyGame(it);
                return unit;
            case 1:
                MyGamesResponse it2 = (MyGamesResponse) p0;
                int i2 = MyGameDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The screen is refreshed before the dialog is built, so the new state is already
                // shown behind the alert.
                myGameDetailsActivity.afterSuccessGetMyGame(it2);
                a_2 dialogBuilder = new a_2(myGameDetailsActivity);
                // Only an explicit `Boolean.TRUE` from `getCounted()` picks the "counted toward
                // rating" text; `false` or null both give the "under 30 minutes, not counted"
                // text.
                String str = Intrinsics.areEqual(it2.getCounted(), Boolean.TRUE) ? "Тренировка завершена и засчитана в рейтинг" : "Тренировка длилась меньше 30 минут и в рейтинг не пошла";
                f_2 alertParams = (f_2) dialogBuilder.p;
                alertParams.f = str;
                // A single confirm button with no listener, so pressing it only dismisses the
                // dialog.
                dialogBuilder.i("Понятно", null);
                dialogBuilder.j();
                return unit;
            default:
                AppCompatImageView it3 = (AppCompatImageView) p0;
                int i3 = MyGameDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it3, "it");
                myGameDetailsActivity.finish();
                return unit;
        }
    }
}
