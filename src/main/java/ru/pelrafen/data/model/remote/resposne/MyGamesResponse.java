/*
 * Holds one game: an id, a playground, date and time strings, teams, team number, start and finish
 * times, time zone, sport type, and two Boolean flags. Each field is keyed by a b_2 string. Every
 * field is a boxed or reference type left null until set, and the accessors read and write the
 * fields directly.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

public final class MyGamesResponse {
    /**
     * The annotation gives "pk" as its value and "id" as an alternate, making this the only field
     * here with two keys.
     */
    @b_2(alternate = {"id"}, value = "pk")
    private Long id;
    @b_2("playground")
    private PlaygroundItemResponse playground;
    /**
     * date, time, startedAt, finishedAt and timeZone are all plain Strings; nothing in this class
     * parses or combines them, so a caller building a point in time must do that itself and handle
     * any null part.
     */
    @b_2("date")
    private String date;
    /**
     * teams holds a single Team object, not a list.
     */
    @b_2("teams")
    private Team teams;
    @b_2("team_number")
    private Integer teamNumber;
    @b_2("started_at")
    private String startedAt;
    @b_2("finished_at")
    private String finishedAt;
    @b_2("time_zone")
    private String timeZone;
    @b_2("time")
    private String time;
    @b_2("sport_type")
    private SportTypeResponse sportType;
    /**
     * counted and isVisited are boxed Booleans with three states (true, false and null); using
     * either directly in an if throws NullPointerException while it is still null.
     */
    @b_2("counted")
    private Boolean counted;
    @b_2("is_visited")
    private Boolean isVisited;

    public final Long getId() {
        return this.id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final PlaygroundItemResponse getPlayground() {
        return this.playground;
    }

    public final void setPlayground(PlaygroundItemResponse playground) {
        this.playground = playground;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final Team getTeams() {
        return this.teams;
    }

    public final void setTeams(Team teams) {
        this.teams = teams;
    }

    public final Integer getTeamNumber() {
        return this.teamNumber;
    }

    public final void setTeamNumber(Integer teamNumber) {
        this.teamNumber = teamNumber;
    }

    public final String getStartedAt() {
        return this.startedAt;
    }

    public final void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public final String getFinishedAt() {
        return this.finishedAt;
    }

    public final void setFinishedAt(String finishedAt) {
        this.finishedAt = finishedAt;
    }

    public final String getTimeZone() {
        return this.timeZone;
    }

    public final void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final SportTypeResponse getSportType() {
        return this.sportType;
    }

    public final void setSportType(SportTypeResponse sportType) {
        this.sportType = sportType;
    }

    public final Boolean getCounted() {
        return this.counted;
    }

    public final void setCounted(Boolean counted) {
        this.counted = counted;
    }

    /**
     * Named like a boolean test, yet returns a boxed Boolean, so it can return null.
     */
    public final Boolean isVisited() {
        return this.isVisited;
    }

    public final void setVisited(Boolean isVisited) {
        this.isVisited = isVisited;
    }
}
