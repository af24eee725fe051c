/*
 * Sends request, the edited profile the presenter filled in, as the body of the profile update
 * call.
 */
package app.profile;

import J4.d_2;

import app.data.AppPreferences;
import app.repository.BaseRepository;

import ru.pelrafen.data.model.remote.request.UpdateProfileRequest;
import ru.pelrafen.data.remote.AppService;

/**
 * Saves the edited profile in request.
 */
public final class ProfileUseCase extends BaseRepository {
    public final AppService appService;
    /**
     * Set this before execute; createRequest hands this object to the call as it stands at that
     * moment.
     */
    public UpdateProfileRequest request;

    public ProfileUseCase(AppService appService, AppPreferences preferences) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.updateProfile(request);
    }
}
