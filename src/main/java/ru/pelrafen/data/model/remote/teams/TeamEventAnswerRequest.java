package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

/**
 * A player's answer to a team event: coming or not.
 */
public final class TeamEventAnswerRequest {
    @b_2("going")
    private final boolean going;

    public TeamEventAnswerRequest(boolean going) {
        this.going = going;
    }
}
