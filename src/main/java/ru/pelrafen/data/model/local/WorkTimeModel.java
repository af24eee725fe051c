/*
 * Mutable working-hours entry: an optional index, day, start and end time text, and a selected
 * flag.
 */
package ru.pelrafen.data.model.local;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WorkTimeModel {
    private String day;
    /**
     * Start and end times are kept as plain text and are never parsed or compared here.
     */
    private String endTime;
    private Integer index;
    private boolean isSelected;
    private String startTime;

    public WorkTimeModel() {
        this(null, null, null, null, false, 31, null);
    }

    public WorkTimeModel(Integer index, String day, String startTime, String endTime, boolean isSelected) {
        this.index = index;
        this.day = day;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isSelected = isSelected;
    }

    public WorkTimeModel(Integer index, String day, String startTime, String endTime, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // mask bits choose defaults: 1 gives a null index, 2 a null day, 4 a start of "00:00", 8
        // an end of "23:59" and 16 unselected. The no-arg constructor passes 31, setting all five
        // bits, so it yields a null index and day, hours "00:00" to "23:59", and unselected.
        this((mask & 1) != 0 ? null : index, (mask & 2) == 0 ? day : null, (mask & 4) != 0 ? "00:00" : startTime, (mask & 8) != 0 ? "23:59" : endTime, (mask & 16) != 0 ? false : isSelected);
    }

    public final String getDay() {
        return day;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final Integer getIndex() {
        return index;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setDay(String day) {
        this.day = day;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setIndex(Integer index) {
        this.index = index;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
