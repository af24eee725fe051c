/*
 * Chooses one of three app service calls from the state of its request fields, then wraps the
 * chosen single in a mapping stage that is given this source. The Firebase request is built in the
 * constructor, so the token path needs no setup. The password path needs passwordRequest set by
 * the caller first. The registration flag only matters once password credentials are present.
 */
package app.auth;

import observable.core.LocationSingle;

import app.accessibility.compat.MultiPurposeHolder;

import app.rx.drain.MappingSingle;

import app.data.AppPreferences;

import app.repository.BaseRepository;

import ru.pelrafen.MainApplication;
import ru.pelrafen.data.model.remote.request.FirebaseLoginRequest;
import ru.pelrafen.data.model.remote.request.PasswordLoginRequest;
import ru.pelrafen.data.model.remote.resposne.FirebaseLoginResponse;
import ru.pelrafen.data.remote.AppService;

public final class LoginSource extends BaseRepository {
  /**
   * Read only when passwordRequest is non-null, where true picks account registration over account
   * login.
   */
  public boolean isRegistration;
  public FirebaseLoginRequest firebaseRequest; public PasswordLoginRequest passwordRequest;
  public final AppService appService;
  public final AppPreferences preferences;

    public LoginSource(MainApplication application, AppService mAppService, AppPreferences preferences) {
      super();
      appService = mAppService;
      this.preferences = preferences;
      firebaseRequest = new FirebaseLoginRequest(null, 1, null);
    }

    @Override
    public final LocationSingle createRequest() {
      // Fields are read into locals once, so all three branches use the same snapshot.
      PasswordLoginRequest passwordRequest = this.passwordRequest;
      AppService appService = this.appService;
      LocationSingle<FirebaseLoginResponse> single;
      // No password credentials: fall back to the Firebase token login
      if (passwordRequest == null) {
        single = appService.firebaseLogin(firebaseRequest);
      } else if (isRegistration) {
        single = appService.accountRegister(passwordRequest);
      } else {
        single = appService.accountLogin(passwordRequest);
      }
      MultiPurposeHolder mapper = new MultiPurposeHolder(8, this);
      return new MappingSingle(single, mapper, 0);
    }
}
