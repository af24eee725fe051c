package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

/**
 * Invites a team to an event, or asks the event's team to let this team play.
 */
public final class TeamEventInviteRequest {
    @b_2("team")
    private final long team;

    public TeamEventInviteRequest(long team) {
        this.team = team;
    }
}
