/*
 * Builds its request by passing gameId and an invitation body to appService.inviteFriendsToGame;
 * the constructor rejects a null service and starts gameId at 0.
 */
package app.friends;

import ru.pelrafen.data.model.remote.request.InviteFriendsToGameRequest;
import ru.pelrafen.data.remote.AppService;

import app.data.AppPreferences;
import app.repository.BaseRepository;
import kotlin.jvm.internal.Intrinsics;
import observable.core.LocationSingle;

public final class InviteFriendsToGameAction extends BaseRepository {
    public final AppService appService;
    public InviteFriendsToGameAction(AppService mAppService, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(mAppService, "mAppService");
        this.appService = mAppService;
        this.gameId = 0;
    }

    /**
     * Stays 0 until a caller sets the target game; createRequest reads it at call time.
     */
    public Integer gameId;
    /**
     * Never set here, so it is null unless a caller assigns the body before createRequest.
     */
    public InviteFriendsToGameRequest request;

    @Override
    public LocationSingle createRequest() {
        return appService.inviteFriendsToGame(gameId, request);
    }
}
