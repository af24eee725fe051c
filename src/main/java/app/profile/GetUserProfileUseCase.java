/*
 * Builds the profile call, which takes no arguments, so unlike most of the request classes nothing
 * needs to be set before execute runs it.
 */
package app.profile;

import J4.d_2;

import app.data.AppPreferences;
import app.repository.BaseRepository;

import ru.pelrafen.data.remote.AppService;

/**
 * The caller's own profile.
 */
public final class GetUserProfileUseCase extends BaseRepository {
    public final AppService appService;

    public GetUserProfileUseCase(AppService appService, AppPreferences preferences) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.getProfile();
    }
}
