/*
 * Gives BaseRepository a remove-from-favourites request. createRequest reads playgroundId at call
 * time, so it must be set first; it defaults to 0.
 */
package app.favorites;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.remote.AppService;

/**
 * Removes playgroundId from the caller's favourites.
 */
public final class PlaygroundRatingSource extends BaseRepository {
    public final AppService appService;
    public int playgroundId;

    public PlaygroundRatingSource(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.deleteFavorite(playgroundId);
    }
}
