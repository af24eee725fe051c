/*
 * Fetches a page of playground reviews. A caller sets playgroundId, perPage and page, and
 * createRequest passes them to appService.getPlaygroundReviews.
 */
package app.playground.task;

import app.data.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import observable.core.LocationSingle;
import app.repository.BaseRepository;
import ru.pelrafen.data.remote.AppService;

public final class GetPlaygroundReviewsCall extends BaseRepository {

    public final AppService appService;
    public Integer playgroundId;
    public Integer perPage;
    public Integer page;

    public GetPlaygroundReviewsCall(AppService mAppService, AppPreferences appPreferences) {
        super();
        Intrinsics.checkNotNullParameter(mAppService, "mAppService");
        this.appService = mAppService;
    }

    @Override
    public LocationSingle createRequest() {
        Integer valueOf = playgroundId;
        // Only the id is checked, and a missing one throws a NullPointerException.
        Intrinsics.checkNotNull(valueOf);
        int intValue = valueOf.intValue();
        // perPage and page go through unchecked, null included.
        return appService.getPlaygroundReviews(intValue, perPage, page);
    }
}
