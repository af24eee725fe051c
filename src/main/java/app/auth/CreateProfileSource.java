/*
 * Sends a profile create-or-update request through the app service and wraps the returned single
 * in a mapping stage that is given this source. The request starts empty in the constructor and
 * stays mutable, so callers fill it before calling createRequest.
 */
package app.auth;

import observable.core.LocationSingle;

import app.accessibility.compat.MultiPurposeHolder;

import app.rx.drain.MappingSingle;

import app.data.AppPreferences;

import app.repository.BaseRepository;

import ru.pelrafen.data.model.remote.request.CreateUpdateProfileRequest;
import ru.pelrafen.data.remote.AppService;

public final class CreateProfileSource extends BaseRepository {
    public final AppService appService;
    public final AppPreferences preferences;
    /**
     * Not final: createRequest sends whatever object this field holds at call time.
     */
    public CreateUpdateProfileRequest request;

    public CreateProfileSource(AppService mAppService, AppPreferences preferences) {
      super();
      appService = mAppService;
      this.preferences = preferences;
      request = new CreateUpdateProfileRequest();
    }

    @Override
    public final LocationSingle createRequest() {
      LocationSingle<Object> single = appService.createProfile(request);
      MultiPurposeHolder mapper = new MultiPurposeHolder(7, this);
      return new MappingSingle(single, mapper, 0);
    }
}
