/*
 * Sends a game registration for a playground. A caller sets playgroundId and request, and
 * createRequest passes both to appService.registerOnAGame.
 */
package app.playground.task;

import app.data.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import observable.core.LocationSingle;
import app.repository.BaseRepository;
import ru.pelrafen.data.model.remote.request.RegisterOnGameRequest;
import ru.pelrafen.data.remote.AppService;

public final class RegisterOnGameCall extends BaseRepository {

    public final AppService appService;
    public Integer playgroundId;
    public RegisterOnGameRequest request;

    public RegisterOnGameCall(AppService mAppService, AppPreferences appPreferences) {
        super();
        Intrinsics.checkNotNullParameter(mAppService, "mAppService");
        this.appService = mAppService;
    }

    @Override
    public LocationSingle createRequest() {
        Integer valueOf = playgroundId;
        // A missing id throws a NullPointerException here, before the body is looked at.
        Intrinsics.checkNotNull(valueOf);
        int intValue = valueOf.intValue();
        RegisterOnGameRequest registerOnGameRequest = request;
        // A missing body raises Kotlin's uninitialized-property exception naming request. The
        // throw after it only keeps the branch from falling through.
        if (registerOnGameRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("request");
            throw null;
        }
        return appService.registerOnAGame(intValue, registerOnGameRequest);
    }
}
