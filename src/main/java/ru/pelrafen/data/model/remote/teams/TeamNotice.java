/*
 * Holds one team notification: its type, icon, text and status strings, plus optional ids of the
 * team, sport type, booking, ad or event it points to. Every field is nullable, and the getters
 * and setters only read and assign with no checks, so callers must handle null for each one.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import java.io.Serializable;

public final class TeamNotice implements Serializable {

    /**
     * notice, icon, text and status are stored as the raw strings given; nothing here checks them
     * against a fixed set of values.
     */
    @b_2("notice")
    private String notice;

    @b_2("icon")
    private String icon;

    @b_2("text")
    private String text;

    @b_2("status")
    private String status;

    /**
     * The team id is a boxed Long and may be null even when teamName is set, since the two fields
     * are independent.
     */
    @b_2("team")
    private Long team;

    @b_2("team_name")
    private String teamName;

    /**
     * sportType is a Long id here, not a name string.
     */
    @b_2("sport_type")
    private Long sportType;

    /**
     * booking, ad and event are separate nullable ids; nothing here makes them exclusive, so a
     * notice may carry more than one.
     */
    @b_2("booking")
    private Long booking;

    @b_2("ad")
    private Long ad;

    @b_2("event")
    private Long event;

    public final Long getAd() {
        return this.ad;
    }

    public final Long getBooking() {
        return this.booking;
    }

    public final Long getEvent() {
        return this.event;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getNotice() {
        return this.notice;
    }

    public final Long getSportType() {
        return this.sportType;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Long getTeam() {
        return this.team;
    }

    public final String getTeamName() {
        return this.teamName;
    }

    public final String getText() {
        return this.text;
    }

    public final void setAd(Long ad) {
        this.ad = ad;
    }

    public final void setBooking(Long booking) {
        this.booking = booking;
    }

    public final void setEvent(Long event) {
        this.event = event;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setNotice(String notice) {
        this.notice = notice;
    }

    public final void setSportType(Long sportType) {
        this.sportType = sportType;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTeam(Long team) {
        this.team = team;
    }

    public final void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
