/*
 * Wraps the create-playground request. The constructor keeps the service, a caller then assigns
 * request, and createRequest hands that body to appService.createPlayground.
 */
package app.playground.task;

import app.data.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import observable.core.LocationSingle;
import app.repository.BaseRepository;
import ru.pelrafen.data.model.remote.request.CreatePlaygroundRequest;
import ru.pelrafen.data.remote.AppService;

public final class CreatePlaygroundCall extends BaseRepository {

    public final AppService appService;
    public CreatePlaygroundRequest request;

    public CreatePlaygroundCall(AppService mAppService, AppPreferences appPreferences) {
        super();
        Intrinsics.checkNotNullParameter(mAppService, "mAppService");
        this.appService = mAppService;
    }

    @Override
    public LocationSingle createRequest() {
        CreatePlaygroundRequest createPlaygroundRequest = request;
        // An unset request raises Kotlin's uninitialized-property exception, naming
        // createPlaygroundRequest, instead of sending a null body. The throw after it keeps the
        // branch from falling through.
        if (createPlaygroundRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createPlaygroundRequest");
            throw null;
        }
        return appService.createPlayground(createPlaygroundRequest);
    }
}
