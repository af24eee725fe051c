package app.splash;

import app.mvp.BaseMvpView;

/**
 * The start screen's routes.
 */
public interface SplashView extends BaseMvpView {
    void openMainScreen();

    void openRegistrationScreen();
}
