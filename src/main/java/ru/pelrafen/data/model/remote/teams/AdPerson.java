package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

/**
 * The author of an ad, or one reply to it with its text; team is null for a player on their own.
 */
public final class AdPerson {
    @b_2("profile")
    private Long profile;
    @b_2("name")
    private String name;
    @b_2("team")
    private AdTeam team;
    @b_2("text")
    private String text;

    public final Long getProfile() {
        return this.profile;
    }

    public final String getName() {
        return this.name;
    }

    public final AdTeam getTeam() {
        return this.team;
    }

    public final String getText() {
        return this.text;
    }
}
