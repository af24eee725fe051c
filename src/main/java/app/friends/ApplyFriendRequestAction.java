/*
 * Builds its request by passing friendId to appService.applyFriendRequest; there is no
 * constructor, so callers must assign both public fields before createRequest runs.
 */
package app.friends;

import ru.pelrafen.data.remote.AppService;

import app.repository.BaseRepository;
import observable.core.LocationSingle;

public final class ApplyFriendRequestAction extends BaseRepository {


    public AppService appService;
    public Long friendId;

    @Override
    public LocationSingle createRequest() {
        return appService.applyFriendRequest(friendId);
    }
}
