/*
 * Carries a final home and away score pair to send for an event, as two primitive ints under the
 * keys "home" and "away".
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

public final class TeamEventScoreRequest {

    /**
     * Primitive ints, so neither score can be null; 0 is sent as a real score.
     */
    @b_2("home")
    private int home;

    @b_2("away")
    private int away;

    public TeamEventScoreRequest(int home, int away) {
        this.home = home;
        this.away = away;
    }

    public final int getAway() {
        return away;
    }

    public final int getHome() {
        return home;
    }

    public final void setAway(int away) {
        this.away = away;
    }

    public final void setHome(int home) {
        this.home = home;
    }
}
