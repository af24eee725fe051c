/*
 * Builds its request by passing profileId to appService.getProfileById; the constructor rejects a
 * null service with a Kotlin null check.
 */
package app.friends;

import ru.pelrafen.data.remote.AppService;

import app.data.AppPreferences;
import app.repository.BaseRepository;
import kotlin.jvm.internal.Intrinsics;
import observable.core.LocationSingle;

public final class GetProfileAction extends BaseRepository {
    public final AppService appService;
    public GetProfileAction(AppService mAppService, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(mAppService, "mAppService");
        this.appService = mAppService;
    }

    /**
     * Not set by the constructor, so it stays null until a caller assigns it; createRequest passes
     * it on as is.
     */
    public Long profileId;

    @Override
    public LocationSingle createRequest() {
        return appService.getProfileById(profileId);
    }
}
