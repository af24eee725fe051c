/*
 * Holds one team request as a mutable record with a numeric pk, a free-form kind string, and
 * optional links to the event, team and player it concerns. Each field is tagged with a key string
 * through b_2 and is read and written only through its plain getter and setter pair. Unlike the
 * team types it points to, the class does not implement Serializable.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

public final class TeamRequestResponse {
    @b_2("pk")
    private long pk;
    @b_2("kind")
    private String kind;
    /**
     * Every reference field starts null and stays null until its setter is called, so callers must
     * check event, team, player and sportMissing before use.
     */
    @b_2("event")
    private TeamEventResponse event;
    @b_2("team")
    private TeamResponse team;
    @b_2("player")
    private TeamPlayer player;
    @b_2("sport_missing")
    private String sportMissing;

    public final TeamEventResponse getEvent() {
        return this.event;
    }

    public final String getKind() {
        return this.kind;
    }

    public final long getPk() {
        return this.pk;
    }

    public final TeamPlayer getPlayer() {
        return this.player;
    }

    public final String getSportMissing() {
        return this.sportMissing;
    }

    public final TeamResponse getTeam() {
        return this.team;
    }

    public final void setEvent(TeamEventResponse teamEventResponse) {
        this.event = teamEventResponse;
    }

    /**
     * No check is made against TeamResponse.KIND_GUEST, KIND_INVITE or KIND_JOIN, so any string,
     * including null, is stored as given.
     */
    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setPk(long pk) {
        this.pk = pk;
    }

    public final void setPlayer(TeamPlayer teamPlayer) {
        this.player = teamPlayer;
    }

    public final void setSportMissing(String sportMissing) {
        this.sportMissing = sportMissing;
    }

    public final void setTeam(TeamResponse teamResponse) {
        this.team = teamResponse;
    }
}
