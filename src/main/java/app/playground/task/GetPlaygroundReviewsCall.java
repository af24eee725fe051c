package app.playground.task;

import app.data.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import observable.core.LocationSingle;
import app.repository.BaseRepository;
import ru.pelrafen.data.remote.AppService;

public final class GetPlaygroundReviewsCall extends BaseRepository {

    public final AppService appService;
    public Integer playgroundId;
    public Integer page;
    public Integer limit;

    public GetPlaygroundReviewsCall(AppService mAppService, AppPreferences appPreferences) {
        super();
        Intrinsics.checkNotNullParameter(mAppService, "mAppService");
        this.appService = mAppService;
    }

    @Override
    public LocationSingle createRequest() {
        Integer valueOf = playgroundId;
        Intrinsics.checkNotNull(valueOf);
        int intValue = valueOf.intValue();
        return appService.getPlaygroundReviews(intValue, page, limit);
    }
}
