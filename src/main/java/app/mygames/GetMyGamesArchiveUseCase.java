/*
 * Builds the past-games request through the injected AppService; with no parameters, every
 * createRequest call builds the same request.
 */
package app.mygames;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.remote.AppService;

/**
 * The caller's past games.
 */
public final class GetMyGamesArchiveUseCase extends BaseRepository {
    public final AppService appService;

    public GetMyGamesArchiveUseCase(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.getArchiveGames();
    }
}
