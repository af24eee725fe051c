package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

/**
 * The team an ad or a reply comes from.
 */
public final class AdTeam {
    @b_2("pk")
    private long pk;
    @b_2("name")
    private String name;

    public final long getPk() {
        return this.pk;
    }

    public final String getName() {
        return this.name;
    }
}
