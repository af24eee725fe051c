package signup;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through RegistrationView$$State).
 */
public interface RegistrationView extends BaseMvpView {
}
