/*
 * Fetches one playground's details. The constructor keeps the service, a caller sets playgroundId,
 * and createRequest passes it to appService.getPlaygroundDetails.
 */
package app.playground.task;

import app.data.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import observable.core.LocationSingle;
import app.repository.BaseRepository;
import ru.pelrafen.data.remote.AppService;

public final class GetPlaygroundDetailsCall extends BaseRepository {

    public final AppService appService;
    public Integer playgroundId;

    public GetPlaygroundDetailsCall(AppService mAppService, AppPreferences appPreferences) {
        super();
        Intrinsics.checkNotNullParameter(mAppService, "mAppService");
        this.appService = mAppService;
    }

    @Override
    public LocationSingle createRequest() {
        Integer valueOf = playgroundId;
        // checkNotNull throws a NullPointerException when playgroundId was never set, so no
        // details request goes out without an id.
        Intrinsics.checkNotNull(valueOf);
        return appService.getPlaygroundDetails(valueOf);
    }
}
