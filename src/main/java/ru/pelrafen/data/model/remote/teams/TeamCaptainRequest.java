package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

/**
 * Body of AppService.passTeamCaptain: the member who becomes captain.
 */
public final class TeamCaptainRequest {
    @b_2("user")
    private final long user;

    public TeamCaptainRequest(long user) {
        this.user = user;
    }
}
