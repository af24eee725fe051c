/*
 * Gives BaseRepository its request: createRequest asks AppService for the caller's favourite
 * playgrounds and takes no parameters.
 */
package app.favorites;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.remote.AppService;

/**
 * The caller's favourite playgrounds.
 */
public final class FavoritesRemoteSource extends BaseRepository {
    public final AppService appService;

    public FavoritesRemoteSource(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.getFavorites();
    }
}
