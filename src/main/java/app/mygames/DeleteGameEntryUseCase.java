/*
 * Builds the request that withdraws the sign-up; gameId is read only when createRequest runs, so
 * the caller sets it first, and a null is passed on unchanged.
 */
package app.mygames;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.remote.AppService;

/**
 * Withdraws the caller's sign-up for game gameId.
 */
public final class DeleteGameEntryUseCase extends BaseRepository {
    public final AppService appService;
    public Long gameId;

    public DeleteGameEntryUseCase(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.deleteGameEntry(gameId);
    }
}
