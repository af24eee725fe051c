/*
 * Builds the sport types call, which takes no arguments, so a presenter can execute this object
 * right after constructing it.
 */
package app.sport;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.remote.AppService;

/**
 * All sport types.
 */
public final class GetAllSportTypesUseCase extends BaseRepository {
    public final AppService appService;

    public GetAllSportTypesUseCase(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.getAllSportTypes();
    }
}
