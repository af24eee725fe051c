/*
 * Carries an optional position id and shirt number to send when joining a team; both are nullable.
 * The no-argument constructor produces a request with both fields null.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TeamJoinRequest {

    /**
     * Position is a Long id and number an Integer, both boxed, so null means the value is not
     * given.
     */
    @b_2("position")
    private Long position;

    @b_2("number")
    private Integer number;

    public TeamJoinRequest() {
        // Mask 3 sets both bits (1 for position, 2 for number), so both fields end up null.
        this(null, null, 3, null);
    }

    // Each set bit of mask replaces the matching argument with null.
    public TeamJoinRequest(Long position, Integer number,
                           int mask, DefaultConstructorMarker marker) {
        // Mask 2, for example, keeps the given position and nulls the number.
        this((mask & 1) != 0 ? null : position, (mask & 2) != 0 ? null : number);
    }

    public TeamJoinRequest(Long position, Integer number) {
        this.position = position;
        this.number = number;
    }

    public final Integer getNumber() {
        return this.number;
    }

    public final Long getPosition() {
        return this.position;
    }

    public final void setNumber(Integer number) {
        this.number = number;
    }

    public final void setPosition(Long position) {
        this.position = position;
    }
}
