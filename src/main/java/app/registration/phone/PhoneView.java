package app.registration.phone;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through PhoneView$$State).
 */
public interface PhoneView extends BaseMvpView {
    void openMainScreen();

    void openRegistrationScreen();

    void showLoginError(String error);

    void showLoginErrorRes(int res);
}
