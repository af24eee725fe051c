/*
 * Contract for the registration screen. Two methods show playground details or registration data,
 * one reacts to a successful game registration, and one redraws the teams for a chosen time.
 */
package app.ui.registration;

import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundRegisterDataResponse;
import ru.pelrafen.data.model.remote.resposne.Schedule;

import app.mvp.BaseMvpView;

public interface RegistrationView extends BaseMvpView {
    void afterSuccessRegistrationOnGame(PlaygroundDetailsResponse response);

    void showPlaygroundData(PlaygroundDetailsResponse response);

    void showPlaygroundRegisterData(PlaygroundRegisterDataResponse response);

    void updateTeamView(Schedule selectedTime);
}
