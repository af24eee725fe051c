package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Accepts a request to join a team, optionally with the shirt number given to the player.
 */
public final class TeamAcceptRequest {
    @b_2("number")
    private final Integer number;

    public TeamAcceptRequest(Integer number) {
        this.number = number;
    }

    // Bit 1 of mask replaces number with null.
    public TeamAcceptRequest(Integer number, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : number);
    }

    public final Integer getNumber() {
        return this.number;
    }
}
