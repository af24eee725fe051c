package ru.pelrafen.ui.main.profile;

import ru.pelrafen.data.model.remote.resposne.ProfileResponse;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through ProfileView$$State).
 */
public interface ProfileView extends BaseMvpView {
    void redirectToLogin();

    void showNotificationsCount(Long count);

    void showProfile(ProfileResponse profile);
}
