/*
 * Drives MyGameView for the game details screen through four injected use cases: loading a game,
 * deleting the entry, cancelling a visit and marking a visit with coordinates. Each action writes
 * its parameters into public fields of the matching use case and then calls execute with a
 * MyGameObserver built with a different number per action (0 delete, 1 cancel visit, 2 load, 3
 * visit). Each use case is a single instance held in a field, so its parameters must be set right
 * before execute, and a later call overwrites them. currentGame is shared with the activity, which
 * reads it after a confirmed visit to cancel that game's reminder.
 */
package ru.pelrafen.ui.main.profile.mygames.details;

import app.mygames.listeners.MyGameObserver;
import app.mygames.listeners.MyGameView;

import app.mygames.MyGameParticipantsSource;
import app.mygames.DeleteGameEntryUseCase;
import app.mygames.MyGameRemoteSource;
import app.mygames.MyGameStatusSource;

import checks.NullChecks;

import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class MyGameDetailsPresenter extends BasePresenter<MyGameView> {

    private DeleteGameEntryUseCase deleteGameEntryUseCase;
    private MyGameParticipantsSource cancelVisitGameUseCase;
    private MyGameRemoteSource getMyGameDetailsUseCase;
    private MyGameStatusSource visitedGameUseCase;

    private MyGamesResponse currentGame;

    /**
     * All four use cases are required, and a null argument fails here with its parameter name.
     */
    public MyGameDetailsPresenter(MyGameRemoteSource getMyGameDetailsUseCase, DeleteGameEntryUseCase deleteGameEntryUseCase, MyGameParticipantsSource cancelVisitGameUseCase, MyGameStatusSource visitedGameUseCase) {
        NullChecks.checkParameterNotNull(getMyGameDetailsUseCase, "getMyGameDetailsUseCase");
        NullChecks.checkParameterNotNull(deleteGameEntryUseCase, "deleteGameEntryUseCase");
        NullChecks.checkParameterNotNull(cancelVisitGameUseCase, "cancelVisitGameUseCase");
        NullChecks.checkParameterNotNull(visitedGameUseCase, "visitedGameUseCase");
        this.getMyGameDetailsUseCase = getMyGameDetailsUseCase;
        this.deleteGameEntryUseCase = deleteGameEntryUseCase;
        this.cancelVisitGameUseCase = cancelVisitGameUseCase;
        this.visitedGameUseCase = visitedGameUseCase;
    }

    public final void cancelRequestToGame(MyGamesResponse item) {
        NullChecks.checkParameterNotNull(item, "item");
        DeleteGameEntryUseCase deleteGameEntryUseCase = this.deleteGameEntryUseCase;
        // The id comes from the given item, so the same use case instance can serve any game that
        // the screen shows.
        deleteGameEntryUseCase.gameId = item.getId();
        deleteGameEntryUseCase.execute(new MyGameObserver(this, 0));
    }

    public final void cancelVisitGame(MyGamesResponse item) {
        NullChecks.checkParameterNotNull(item, "item");
        MyGameParticipantsSource myGameParticipantsSource = this.cancelVisitGameUseCase;
        myGameParticipantsSource.gameId = item.getId();
        myGameParticipantsSource.execute(new MyGameObserver(this, 1));
    }

    public final MyGamesResponse getCurrentGame() {
        return this.currentGame;
    }

    /**
     * The id is written as given, including -1, before the load is executed.
     */
    public final void getMyGameDetails(long gameId) {
        MyGameRemoteSource myGameRemoteSource = this.getMyGameDetailsUseCase;
        myGameRemoteSource.gameId = gameId;
        myGameRemoteSource.execute(new MyGameObserver(this, 2));
    }

    public final void setCurrentGame(MyGamesResponse currentGame) {
        this.currentGame = currentGame;
    }

    /**
     * Stores the game as currentGame before executing, so the view's afterSuccessConfirmEntry can
     * later find its id. Latitude and longitude are written alongside the id.
     */
    public final void visitGame(MyGamesResponse item, double latitude, double longitude) {
        NullChecks.checkParameterNotNull(item, "item");
        this.currentGame = item;
        MyGameStatusSource myGameStatusSource = this.visitedGameUseCase;
        myGameStatusSource.gameId = item.getId();
        myGameStatusSource.latitude = latitude;
        myGameStatusSource.longitude = longitude;
        myGameStatusSource.execute(new MyGameObserver(this, 3));
    }
}
