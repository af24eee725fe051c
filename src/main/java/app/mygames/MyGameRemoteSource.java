/*
 * Builds the request for one game's details; gameId is read when createRequest runs, so setting it
 * beforehand picks the game, and a null is passed on unchanged.
 */
package app.mygames;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.remote.AppService;

/**
 * One of the caller's games.
 */
public final class MyGameRemoteSource extends BaseRepository {
    public final AppService appService;
    public Long gameId;

    public MyGameRemoteSource(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.getMyGameDetails(gameId);
    }
}
