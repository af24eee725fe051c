/*
 * Turns a tap on one of the game-detail screen's buttons or icons into an action on the stored
 * activity and game, with the action picked by `kind`. Kind 0 sends a finish-game request for this
 * game and hands the response to `MyGameDetailsCallback` kind 1. Kinds 1 and 2 show the
 * delete-entry bottom sheet, kind 3 opens the game, and any other kind shows the
 * cancel-participation sheet. The tapped view arrives as `p0` and must be of the view type that
 * its branch casts to.
 */
package app.mygames.listeners;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import bottomsheets.CancelParticipationBottomSheet;
import bottomsheets.DeleteEntryBottomSheet;

import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity;

public final class MyGameActionCallback implements Function1 {
    public final int kind;
    public final MyGameDetailsActivity activity;
    public final MyGamesResponse game;

    public MyGameActionCallback(MyGameDetailsActivity myGameDetailsActivity, MyGamesResponse game, int i) {
        this.kind = i;
        this.activity = myGameDetailsActivity;
        this.game = game;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        MyGamesResponse game = this.game;
        MyGameDetailsActivity activity = this.activity;
        // The cast in each branch throws `ClassCastException` if `kind` is paired with the wrong
        // view type, and a null view fails the not-null check before any action runs.
        switch (this.kind) {
            case 0:
                AppCompatButton it = (AppCompatButton) p0;
                int i = MyGameDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                AppService appService = activity.appService;
                // When `appService` is not yet set, an uninitialized-property exception is thrown
                // and no request is made; the `throw null` after it is never reached.
                if (appService != null) {
                    // `MyGameDetailsCallback` kind 1 refreshes the screen from the returned game
                    // and then shows a dialog saying whether the game counted.
                    activity.launch(appService.finishGame(game.getId()), new MyGameDetailsCallback(activity, 1));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appService");
                throw null;
            case 1:
                AppCompatButton it2 = (AppCompatButton) p0;
                int i2 = MyGameDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it2, "it");
                activity.getClass();
                DeleteEntryBottomSheet deleteEntryBottomSheet = new DeleteEntryBottomSheet();
                deleteEntryBottomSheet.callback = new PermissionLocationConsumer(activity, game, 3);
                deleteEntryBottomSheet.show(activity.getSupportFragmentManager(), "DeleteEntryBottomSheet");
                return unit;
            // Same sheet and callback as kind 1; only the tapped view type differs (image instead
            // of button).
            case 2:
                AppCompatImageView it3 = (AppCompatImageView) p0;
                int i3 = MyGameDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it3, "it");
                activity.getClass();
                DeleteEntryBottomSheet deleteEntryBottomSheet2 = new DeleteEntryBottomSheet();
                // The delete sheet receives the consumer with mode 3, while the cancel sheet below
                // uses mode 2 for the same activity and game.
                deleteEntryBottomSheet2.callback = new PermissionLocationConsumer(activity, game, 3);
                deleteEntryBottomSheet2.show(activity.getSupportFragmentManager(), "DeleteEntryBottomSheet");
                return unit;
            case 3:
                AppCompatButton it4 = (AppCompatButton) p0;
                int i4 = MyGameDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it4, "it");
                activity.openGame(game);
                return unit;
            // Any `kind` outside 0 to 3 ends up here, so an unexpected value opens the
            // cancel-participation sheet rather than failing.
            default:
                AppCompatImageView it5 = (AppCompatImageView) p0;
                int i5 = MyGameDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it5, "it");
                activity.getClass();
                CancelParticipationBottomSheet cancelParticipationBottomSheet = new CancelParticipationBottomSheet();
                cancelParticipationBottomSheet.callback = new PermissionLocationConsumer(activity, game, 2);
                cancelParticipationBottomSheet.show(activity.getSupportFragmentManager(), "CancelParticipationBottomSheet");
                return unit;
        }
    }
}
