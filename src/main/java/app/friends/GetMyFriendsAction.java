/*
 * Builds its request from appService.getMyFriends, which takes no arguments, so the action needs
 * only the service, null-checked in the constructor.
 */
package app.friends;

import ru.pelrafen.data.remote.AppService;

import app.data.AppPreferences;
import app.repository.BaseRepository;
import kotlin.jvm.internal.Intrinsics;
import observable.core.LocationSingle;

public final class GetMyFriendsAction extends BaseRepository {
    public final AppService appService;
    public GetMyFriendsAction(AppService mAppService, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(mAppService, "mAppService");
        this.appService = mAppService;
    }

    @Override
    public LocationSingle createRequest() {
        return appService.getMyFriends();
    }
}
