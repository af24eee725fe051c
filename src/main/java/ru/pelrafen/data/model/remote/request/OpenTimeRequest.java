/*
 * Describes opening hours for one weekday: an Integer weekday, plus from and to hours kept as
 * strings, written under "weekday", "from_hour" and "to_hour". It is the element type of
 * CreatePlaygroundRequest's open-times list.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class OpenTimeRequest {
    @SerializedName("from_hour")
    @Nullable
    private String fromHour;
    @SerializedName("to_hour")
    @Nullable
    private String toHour;
    @SerializedName("weekday")
    @Nullable
    private Integer weekday;

    public OpenTimeRequest() {
        // Mask 7 is binary 111, setting bits 1, 2 and 4, so weekday, fromHour and toHour all start
        // null.
        this(null, null, null, 7, null);
    }

    /**
     * Arguments come in the order weekday, fromHour, toHour, which differs from the field order
     * above. Since the hours are plain strings, nothing checks that fromHour comes before toHour.
     */
    public OpenTimeRequest(@Nullable Integer weekday, @Nullable String fromHour, @Nullable String toHour) {
        super();
        this.weekday = weekday;
        this.fromHour = fromHour;
        this.toHour = toHour;
    }

    // Kotlin default-arguments constructor: each set bit in mask replaces that argument with null
    public OpenTimeRequest(Integer weekday, String fromHour, String toHour, int mask, DefaultConstructorMarker marker) {
        // For instance, mask 6 keeps weekday and nulls both hours, while mask 1 keeps the hours
        // and nulls only weekday.
        this((mask & 1) != 0 ? null : weekday, (mask & 2) != 0 ? null : fromHour, (mask & 4) != 0 ? null : toHour);
    }

    @Nullable
    public final String getFromHour() {
        return this.fromHour;
    }

    @Nullable
    public final String getToHour() {
        return this.toHour;
    }

    @Nullable
    public final Integer getWeekday() {
        return this.weekday;
    }

    public final void setFromHour(@Nullable String fromHour) {
        this.fromHour = fromHour;
    }

    public final void setToHour(@Nullable String toHour) {
        this.toHour = toHour;
    }

    public final void setWeekday(@Nullable Integer weekday) {
        this.weekday = weekday;
    }
}
