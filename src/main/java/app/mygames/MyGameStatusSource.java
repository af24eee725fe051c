package app.mygames;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.remote.AppService;

/**
 * Confirms the caller came to game gameId, from where they stand (null when unknown).
 */
public final class MyGameStatusSource extends BaseRepository {
    public final AppService appService;
    public Long gameId;
    public Double latitude;
    public Double longitude;

    public MyGameStatusSource(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.visitGame(gameId, latitude, longitude);
    }
}
