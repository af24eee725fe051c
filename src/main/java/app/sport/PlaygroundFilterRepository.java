package app.sport;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.remote.AppService;

/**
 * All coverage types, for the playground filter and the new playground form.
 */
public final class PlaygroundFilterRepository extends BaseRepository {
    public final AppService appService;

    public PlaygroundFilterRepository(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.getAllCoverage();
    }
}
