/*
 * Delivers the results of MyGameDetailsPresenter requests to the presenter's MyGameView, with kind
 * saying which request this subscriber serves. Kind 0 reports a deleted entry, kinds 1 and 2
 * deliver a loaded game, and any other kind delivers the game and then reports a confirmed entry.
 * Errors go to BaseSubscriber's handling; kind 3 also passes the server's error text, or null, to
 * afterFailedConfirmEntry.
 */
package app.mygames.listeners;

import app.network.ApiError;

import app.network.BaseSubscriber;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsPresenter;

public final class MyGameObserver
        extends BaseSubscriber {
    public final int kind;

    public final MyGameDetailsPresenter presenter;

    public MyGameObserver(MyGameDetailsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "t");
                this.presenter.getView().afterSuccessDeleteEntry();
                return;
            case 1: {
                MyGamesResponse game = (MyGamesResponse) obj;
                Intrinsics.checkNotNullParameter(game, "t");
                this.presenter.getView().afterSuccessGetMyGame(game);
                return;
            }
            case 2: {
                MyGamesResponse game = (MyGamesResponse) obj;
                Intrinsics.checkNotNullParameter(game, "t");
                this.presenter.getView().afterSuccessGetMyGame(game);
                return;
            }
            // The game is delivered before the confirmation callback, so the view already holds
            // the updated game when it reacts to the confirmation.
            default: {
                MyGamesResponse game = (MyGamesResponse) obj;
                Intrinsics.checkNotNullParameter(game, "t");
                MyGameDetailsPresenter gamePresenter =
                        this.presenter;
                ((MyGameView) gamePresenter.getView()).afterSuccessGetMyGame
                        (game);
                ((MyGameView) gamePresenter.getView()).afterSuccessConfirmEntry
                        ();
                return;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (this.kind) {
            case 3: {
                Intrinsics.checkNotNullParameter(e, "throwable");
                // The base handling runs first; the confirm-specific callback follows it.
                super.onError(e);
                MyGameView view = this.presenter.getView();
                String message = null;
                ApiError apiError = e instanceof ApiError
                        ? (ApiError) e : null;
                if (apiError != null) {
                    BaseErrors errors = apiError.errors;
                    if (errors != null) {
                        message = errors.getError();
                    }
                }
                // The message stays null when the error is not an ApiError or has no error text,
                // so the view must cope with null.
                view.afterFailedConfirmEntry(message);
                return;
            }
            default:
                super.onError(e);
                return;
        }
    }
}
