/*
 * Carries a date and a time as strings, a Long sport type id and an Integer team, written under
 * "date", "time", "sport_type" and "team". All four fields start null, because only the implicit
 * no-argument constructor exists.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class RegisterOnGameRequest {
    @SerializedName("date")
    @Nullable
    private String date;
    @SerializedName("sport_type")
    @Nullable
    private Long sportType;
    /**
     * Team is an Integer while sportType is a Long, and the class sets no range on the team
     * number.
     */
    @SerializedName("team")
    @Nullable
    private Integer team;
    @SerializedName("time")
    @Nullable
    private String time;

    @Nullable
    public final String getDate() {
        return this.date;
    }

    @Nullable
    public final Long getSportType() {
        return this.sportType;
    }

    @Nullable
    public final Integer getTeam() {
        return this.team;
    }

    @Nullable
    public final String getTime() {
        return this.time;
    }

    public final void setDate(@Nullable String date) {
        this.date = date;
    }

    public final void setSportType(@Nullable Long sportType) {
        this.sportType = sportType;
    }

    public final void setTeam(@Nullable Integer team) {
        this.team = team;
    }

    public final void setTime(@Nullable String time) {
        this.time = time;
    }
}
