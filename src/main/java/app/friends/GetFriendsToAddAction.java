/*
 * Builds its request by calling appService.getFriendsToAdd with no query and the fixed "new"
 * argument; the constructor rejects a null service.
 */
package app.friends;

import ru.pelrafen.data.remote.AppService;

import app.data.AppPreferences;
import app.repository.BaseRepository;
import kotlin.jvm.internal.Intrinsics;
import observable.core.LocationSingle;

public final class GetFriendsToAddAction extends BaseRepository {
    public final AppService appService;
    public GetFriendsToAddAction(AppService mAppService, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(mAppService, "mAppService");
        this.appService = mAppService;
    }

    @Override
    public LocationSingle createRequest() {
        // A null query with "new" is the reverse of SearchFriendsToAddAction, which passes its
        // query and null to the same call.
        return appService.getFriendsToAdd(null, "new");
    }
}
