/*
 * Builds the request that accepts a match invite: createRequest passes matchId to
 * appService.applyMatchInvite, so both public fields must be set first.
 */
package app.playground.task;

import observable.core.LocationSingle;
import app.repository.BaseRepository;
import ru.pelrafen.data.remote.AppService;

public final class ApplyMatchInviteCall extends BaseRepository {

    public Long matchId;

    public AppService appService;

    @Override
    public LocationSingle createRequest() {
        return appService.applyMatchInvite(matchId);
    }
}
