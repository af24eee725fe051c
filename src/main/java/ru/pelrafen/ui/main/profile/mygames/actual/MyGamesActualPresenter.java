package ru.pelrafen.ui.main.profile.mygames.actual;

import D7.ProfileCallback;

import app.mygames.actual.MyGamesActualView;
import games.MyGamesLoadCallback;

import app.mygames.DeleteGameEntryUseCase;
import app.mygames.GetMyGamesActualUseCase;

import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.ui.base.presenter.BasePresenter;

/**
 * Loads the user's active games and cancels a single game entry.
 */
public final class MyGamesActualPresenter extends BasePresenter<MyGamesActualView> {

    private final GetMyGamesActualUseCase getMyGamesActualUseCase;
    private DeleteGameEntryUseCase deleteGameEntryUseCase;

    public MyGamesActualPresenter(
            GetMyGamesActualUseCase getMyGamesActualUseCase,
            DeleteGameEntryUseCase deleteGameEntryUseCase
    ) {
        this.getMyGamesActualUseCase = getMyGamesActualUseCase;
        this.deleteGameEntryUseCase = deleteGameEntryUseCase;
    }

    public final void getActualMyGames() {
        // The archive presenter uses the same callback class but passes 1 instead of 0.
        getMyGamesActualUseCase.execute(new MyGamesLoadCallback(this, 0));
    }

    public final void cancelRequestToGame(MyGamesResponse item, int listPosition) {
        // The use case keeps the game id as a field, so it must be set before execute. The list
        // position goes to the callback, not to the use case.
        deleteGameEntryUseCase.gameId = item.getId();
        deleteGameEntryUseCase.execute(new ProfileCallback(this, listPosition, 1));
    }
}
