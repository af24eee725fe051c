/*
 * Builds its request by passing the caller's query to appService.getFriendsToAdd, with null as the
 * second argument; the constructor rejects a null service.
 */
package app.friends;

import ru.pelrafen.data.remote.AppService;

import app.data.AppPreferences;
import app.repository.BaseRepository;
import kotlin.jvm.internal.Intrinsics;
import observable.core.LocationSingle;

public final class SearchFriendsToAddAction extends BaseRepository {
    public final AppService appService;

    public SearchFriendsToAddAction(AppService mAppService, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(mAppService, "mAppService");
        this.appService = mAppService;
    }

    /**
     * Null until a caller sets the search text; createRequest reads it at call time, so it must be
     * assigned before the request is built.
     */
    public String query;

    @Override
    public LocationSingle createRequest() {
        return appService.getFriendsToAdd(query, null);
    }
}
