/*
 * Describes an invitation for a game slot: date and time strings, a sport type id, and a list of
 * user ids. Only the users list starts non-null, as an empty ArrayList, so ids can be added
 * through getUsers() without calling a setter.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InviteFriendsToGameRequest {
    @SerializedName("date")
    @Nullable
    private String date;
    @SerializedName("sport_type")
    @Nullable
    private Long sportType;
    @SerializedName("time")
    @Nullable
    private String time;
    /**
     * The Java name users maps to the JSON key "to_user".
     */
    @SerializedName("to_user")
    @NotNull
    private List<Long> users = new ArrayList<>();

    @Nullable
    public final String getDate() {
        return this.date;
    }

    @Nullable
    public final Long getSportType() {
        return this.sportType;
    }

    @Nullable
    public final String getTime() {
        return this.time;
    }

    /**
     * Returns the live list, so adding ids to it changes the request directly.
     */
    @NotNull
    public final List<Long> getUsers() {
        return this.users;
    }

    public final void setDate(@Nullable String date) {
        this.date = date;
    }

    public final void setSportType(@Nullable Long sportType) {
        this.sportType = sportType;
    }

    public final void setTime(@Nullable String time) {
        this.time = time;
    }

    /**
     * Replaces the whole list reference, so a list obtained earlier from getUsers() is no longer
     * the one carried.
     */
    public final void setUsers(@NotNull List<Long> users) {
        this.users = users;
    }
}
