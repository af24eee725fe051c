/*
 * Declares the edit-profile screen's view calls: one error setter per text field, a general extra
 * error, sport errors as a list, profile display and a success callback.
 */
package app.listeners;

import java.util.List;

import app.mvp.BaseMvpView;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;

public interface EditProfileView extends BaseMvpView {
   void afterSuccessUpdateProfile();

   void showAboutError(String message);

   void showExtraError(String message);

   void showFirstNameError(String message);

   void showInstagramError(String message);

   void showLastNameError(String message);

   void showNicknameError(String message);

   void showProfile(ProfileResponse profile);

   void showSportError(List errors);
}
