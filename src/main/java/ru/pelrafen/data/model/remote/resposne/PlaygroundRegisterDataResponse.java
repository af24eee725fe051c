package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

/**
 * The sign-up page of a playground: its dates and the schedule of the chosen date.
 */
public final class PlaygroundRegisterDataResponse {
    @b_2("signup_data")
    private SignupData signupData;

    public final SignupData getSignupData() {
        return this.signupData;
    }
}
