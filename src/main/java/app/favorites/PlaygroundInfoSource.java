/*
 * Gives BaseRepository an add-to-favourites request. createRequest reads playgroundId at call
 * time, so it must be set first; it defaults to 0.
 */
package app.favorites;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.remote.AppService;

/**
 * Adds playgroundId to the caller's favourites.
 */
public final class PlaygroundInfoSource extends BaseRepository {
    public final AppService appService;
    public int playgroundId;

    public PlaygroundInfoSource(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.addToFavorite(playgroundId);
    }
}
