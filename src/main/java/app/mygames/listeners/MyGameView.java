/*
 * Callbacks through which the game-details presenter reports the outcomes of delete, load and
 * confirm requests to the screen.
 */
package app.mygames.listeners;

import app.mvp.BaseMvpView;

import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;

public interface MyGameView
        extends BaseMvpView {
    void afterFailedConfirmEntry(String str);

    void afterSuccessConfirmEntry();

    void afterSuccessDeleteEntry();

    void afterSuccessGetMyGame(MyGamesResponse myGamesResponse);
}
