/*
 * Loads the profile and the notification data for ProfileView through two injected use cases, and
 * on logout clears the stored preferences before sending the view to login. Each load passes a new
 * ProfileResponseCallback to the use case's execute, tagged 0 for notifications and 1 for the
 * profile, and then registers it with addSubscription. Both use cases must be non-null at
 * construction, where h.f is called on each.
 */
package ru.pelrafen.ui.main.profile;

import app.mvp.glue.ProfileResponseCallback;
import ru.pelrafen.ui.main.profile.ProfileView;

import app.profile.GetUserProfileUseCase;

import android.content.SharedPreferences;

import app.repository.BaseRepository;

import app.prefs.Presenter;

import app.notifications.NotificationsProvider;

import kotlin.jvm.internal.h;

import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class ProfilePresenter extends BasePresenter<ProfileView> {
   private GetUserProfileUseCase getUserProfileUseCase;
   private NotificationsProvider getNotificationsUseCase;

   public ProfilePresenter(GetUserProfileUseCase getUserProfileUseCase, NotificationsProvider getNotificationsUseCase) {
      super();
      h.f(getUserProfileUseCase, "getUserProfileUseCase");
      h.f(getNotificationsUseCase, "getNotificationsUseCase");
      this.getUserProfileUseCase = getUserProfileUseCase;
      this.getNotificationsUseCase = getNotificationsUseCase;
   }

   public final void getNotifications() {
      BaseRepository useCase = this.getNotificationsUseCase;
      ProfileResponseCallback callback = new ProfileResponseCallback(this, 0);
      // The same callback starts the request and is then registered, so each call adds one more
      // registered callback.
      useCase.execute(callback);
      this.addSubscription(callback);
   }

   public final void getUserProfile() {
      BaseRepository useCase = this.getUserProfileUseCase;
      ProfileResponseCallback callback = new ProfileResponseCallback(this, 1);
      useCase.execute(callback);
      this.addSubscription(callback);
   }

   public final void logout() {
      // Preferences are cleared and saved before redirectToLogin, so the login screen starts from
      // an emptied store.
      Presenter store = this.getPreferenceHelper().prefs.presenter;
      store.log("clear() => clearing preferences.");
      ((SharedPreferences.Editor)store.editor).clear();
      store.save();
      this.getView().redirectToLogin();
   }
}
