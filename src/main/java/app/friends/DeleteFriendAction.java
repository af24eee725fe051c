/*
 * Builds its request by passing friendId to appService.deleteFriend; the constructor rejects a
 * null service with a Kotlin null check and starts friendId at 0.
 */
package app.friends;

import ru.pelrafen.data.remote.AppService;

import app.data.AppPreferences;
import app.repository.BaseRepository;
import kotlin.jvm.internal.Intrinsics;
import observable.core.LocationSingle;

public final class DeleteFriendAction extends BaseRepository {
    public final AppService appService;
    public DeleteFriendAction(AppService mAppService, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(mAppService, "mAppService");
        this.appService = mAppService;
        this.friendId = 0L;
    }
    /**
     * Stays 0 until a caller sets the friend to delete; createRequest reads it at call time, so it
     * must be assigned first.
     */
    public Long friendId;

    @Override
    public LocationSingle createRequest() {
        return appService.deleteFriend(friendId);
    }
}
