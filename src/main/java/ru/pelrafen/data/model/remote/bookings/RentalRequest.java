/*
 * Bundles a playground id with a date string and a time string. The only constructor takes all
 * three, and the setters can later replace any of them without checks.
 */
package ru.pelrafen.data.model.remote.bookings;

import g4.b_2;

public final class RentalRequest {

    /**
     * playground is a boxed Integer, so null is accepted here and kept as is.
     */
    public RentalRequest(Integer playground, String date, String time) {
        this.playground = playground;
        this.date = date;
        this.time = time;
    }

    @b_2("playground")
    private Integer playground;
    @b_2("date")
    private String date;
    @b_2("time")
    private String time;

    public final String getDate() {
        return this.date;
    }

    public final Integer getPlayground() {
        return this.playground;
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

    public final void setTime(String time) {
        this.time = time;
    }
}
