package app.mygames;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.remote.AppService;

/**
 * The games the caller is signed up for that are still to come.
 */
public final class GetMyGamesActualUseCase extends BaseRepository {
    public final AppService appService;

    public GetMyGamesActualUseCase(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.getMyGames();
    }
}
