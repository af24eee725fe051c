/*
 * Carries an optional shirt number and user id for a team number change; both are nullable. The
 * no-argument constructor produces a request with both fields null.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TeamNumberRequest {

    /**
     * Both fields are boxed, so null means the value is left out of the request.
     */
    @b_2("number")
    private Integer number;

    @b_2("user")
    private Long user;

    public TeamNumberRequest() {
        // Mask 3 is bits 1 and 2, nulling number and user in that order.
        this(null, null, 3, null);
    }

    // Each set bit of mask replaces the matching argument with null.
    public TeamNumberRequest(Integer number, Long user,
                             int mask, DefaultConstructorMarker marker) {
        // Mask 1, for example, nulls number and keeps the given user.
        this((mask & 1) != 0 ? null : number, (mask & 2) != 0 ? null : user);
    }

    public TeamNumberRequest(Integer number, Long user) {
        this.number = number;
        this.user = user;
    }

    public final Integer getNumber() {
        return this.number;
    }

    public final Long getUser() {
        return this.user;
    }

    public final void setNumber(Integer number) {
        this.number = number;
    }

    public final void setUser(Long user) {
        this.user = user;
    }
}
