/*
 * Mutable row for one day of a schedule: a day label, the opening-time text and whether it is the
 * current day. Fields start null or false and change only through the setters.
 */
package ru.pelrafen.data.model.local;

public final class ScheduleModel {
    private String day;
    private boolean isCurrentDay;
    private String openTime;

    public final String getDay() {
        return day;
    }

    public final String getOpenTime() {
        return openTime;
    }

    public final boolean isCurrentDay() {
        return isCurrentDay;
    }

    public final void setCurrentDay(boolean isCurrentDay) {
        this.isCurrentDay = isCurrentDay;
    }

    public final void setDay(String day) {
        this.day = day;
    }

    public final void setOpenTime(String openTime) {
        this.openTime = openTime;
    }
}
