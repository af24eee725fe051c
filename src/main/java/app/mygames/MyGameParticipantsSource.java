package app.mygames;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.remote.AppService;

/**
 * Marks that the caller did not come to game gameId.
 */
public final class MyGameParticipantsSource extends BaseRepository {
    public final AppService appService;
    public Long gameId;

    public MyGameParticipantsSource(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.cancelVisitGame(gameId);
    }
}
