/*
 * Declares what RegistrationInfoSubscriber and ErrorMessageConsumer call on the screen: opening
 * the main screen, showing each text field's joined error string, and showing the raw sport error
 * list.
 */
package app.registration;

import java.util.List;

import app.mvp.BaseMvpView;

import ru.pelrafen.data.model.remote.resposne.SportError;

public interface RegistrationInfoView extends BaseMvpView {
    void openMainScreen();

    void showAboutError(String message);

    void showFirstNameError(String message);

    void showInstagramError(String message);

    void showLastNameError(String message);

    void showNicknameError(String message);

    void showSportError(List<SportError> errors);
}
