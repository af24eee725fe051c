/*
 * Builds the playground list call with query as the third of its 22 arguments and all the other
 * arguments null.
 */
package app.search;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.remote.AppService;

/**
 * Playgrounds whose title or address contains query.
 */
public final class SearchPlaceSource extends BaseRepository {
    public final AppService appService;
    /**
     * Set this before execute; createRequest reads it only when it builds the call.
     */
    public String query;

    public SearchPlaceSource(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.getAllPlaygrounds(null, null, query, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null);
    }
}
