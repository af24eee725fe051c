/*
 * Carries one coach id; the only constructor requires it, so no instance exists without one.
 */
package ru.pelrafen.data.model.remote.bookings;

import g4.b_2;

public final class CoachInviteRequest {

    public CoachInviteRequest(long coach) {
        this.coach = coach;
    }

    @b_2("coach")
    private long coach;

    public final long getCoach() {
        return this.coach;
    }

    public final void setCoach(long coach) {
        this.coach = coach;
    }
}
