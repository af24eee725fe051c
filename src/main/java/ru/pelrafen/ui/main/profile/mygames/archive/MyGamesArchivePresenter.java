/*
 * Loads the archived games for its view. getArchiveMyGames runs GetMyGamesArchiveUseCase with a
 * MyGamesLoadCallback that holds this presenter. The presenter offers no delete action and keeps
 * no state besides the use case.
 */
package ru.pelrafen.ui.main.profile.mygames.archive;

import games.MyGamesLoadCallback;

import app.mygames.archive.MyGamesArchiveView;

import app.mygames.GetMyGamesArchiveUseCase;

import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class MyGamesArchivePresenter extends BasePresenter<MyGamesArchiveView> {

    private final GetMyGamesArchiveUseCase getMyGamesArchiveUseCase;

    public MyGamesArchivePresenter(
            GetMyGamesArchiveUseCase getMyGamesArchiveUseCase
    ) {
        this.getMyGamesArchiveUseCase = getMyGamesArchiveUseCase;
    }

    public final void getArchiveMyGames() {
        // The tag 1 here, against 0 in the actual presenter, is the only difference between the
        // callbacks the two presenters create.
        getMyGamesArchiveUseCase.execute(new MyGamesLoadCallback(this, 1));
    }

}
