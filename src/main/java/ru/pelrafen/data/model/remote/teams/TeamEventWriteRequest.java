/*
 * Carries the editable parts of a team event (venue id, date, time and repeat weeks) to send to
 * the server. All four fields are nullable. The no-argument constructor routes through the masked
 * constructor to the full one, so an empty request has every field null. Setters only assign, with
 * no validation.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TeamEventWriteRequest {

    @b_2("playground")
    private Integer playground;

    @b_2("date")
    private String date;

    @b_2("time")
    private String time;

    /**
     * Nullable week count; null leaves the value unset, and nothing here checks that a set value
     * is positive.
     */
    @b_2("repeat_weeks")
    private Integer repeatWeeks;

    public TeamEventWriteRequest() {
        // Mask 15 is 1|2|4|8, so all four bits are set and every field is forced to null, whatever
        // the null arguments say.
        this(null, null, null, null, 15, null);
    }

    // Each set bit of mask replaces the matching argument with null.
    public TeamEventWriteRequest(
            Integer playground, String date, String time,
            Integer repeatWeeks, int mask, DefaultConstructorMarker marker) {
        // Bits map in order: 1 to playground, 2 to date, 4 to time, 8 to repeatWeeks. For example,
        // mask 5 nulls playground and time and passes date and repeatWeeks through unchanged.
        this((mask & 1) != 0 ? null : playground, (mask & 2) != 0 ? null : date, (mask & 4) != 0 ? null : time, (mask & 8) != 0 ? null : repeatWeeks);
    }

    public TeamEventWriteRequest(Integer playground, String date, String time, Integer repeatWeeks) {
        this.playground = playground;
        this.date = date;
        this.time = time;
        this.repeatWeeks = repeatWeeks;
    }

    public final String getDate() {
        return this.date;
    }

    public final Integer getPlayground() {
        return this.playground;
    }

    public final Integer getRepeatWeeks() {
        return this.repeatWeeks;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setPlayground(Integer playground) {
        this.playground = playground;
    }

    public final void setRepeatWeeks(Integer repeatWeeks) {
        this.repeatWeeks = repeatWeeks;
    }

    public final void setTime(String time) {
        this.time = time;
    }
}
