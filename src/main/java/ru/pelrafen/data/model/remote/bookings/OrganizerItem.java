/*
 * Pairs an organizer id with a name; the long pk defaults to 0 and name to null until their
 * setters run.
 */
package ru.pelrafen.data.model.remote.bookings;

import g4.b_2;

public final class OrganizerItem {

    @b_2("pk")
    private long pk;
    @b_2("name")
    private String name;

    public OrganizerItem() {}

    public final String getName() {
        return this.name;
    }

    public final long getPk() {
        return this.pk;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPk(long pk) {
        this.pk = pk;
    }
}
