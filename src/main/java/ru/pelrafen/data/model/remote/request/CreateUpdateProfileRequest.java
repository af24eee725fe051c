/*
 * Carries profile fields so that Gson can write them as JSON, each under the snake_case key in its
 * annotation. All eight fields are nullable and start null, because only the implicit no-argument
 * constructor exists, so callers set just the ones they need. Sports go as a list of
 * SportTypeRequest, each naming a sport type, game level and field position by id.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CreateUpdateProfileRequest {
    @SerializedName("about")
    @Nullable
    private String about;
    /**
     * Date of birth is a String, so its format is whatever the caller puts in, and no parsing
     * happens here.
     */
    @SerializedName("date_of_birth")
    @Nullable
    private String dateOfBirth;
    @SerializedName("first_name")
    @Nullable
    private String firstName;
    @SerializedName("instagram")
    @Nullable
    private String instagram;
    @SerializedName("last_name")
    @Nullable
    private String lastName;
    @SerializedName("nickname")
    @Nullable
    private String nickname;
    @SerializedName("sport")
    @Nullable
    private List<SportTypeRequest> sport;
    /**
     * The user is sent as a numeric Long id, not as a nested object.
     */
    @SerializedName("user")
    @Nullable
    private Long user;

    @Nullable
    public final String getAbout() {
        return this.about;
    }

    @Nullable
    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    @Nullable
    public final String getFirstName() {
        return this.firstName;
    }

    @Nullable
    public final String getInstagram() {
        return this.instagram;
    }

    @Nullable
    public final String getLastName() {
        return this.lastName;
    }

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    /**
     * Returns the stored list itself, not a copy, so edits to it change this request.
     */
    @Nullable
    public final List<SportTypeRequest> getSport() {
        return this.sport;
    }

    @Nullable
    public final Long getUser() {
        return this.user;
    }

    public final void setAbout(@Nullable String about) {
        this.about = about;
    }

    public final void setDateOfBirth(@Nullable String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public final void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    public final void setInstagram(@Nullable String instagram) {
        this.instagram = instagram;
    }

    public final void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    public final void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }

    public final void setSport(@Nullable List<SportTypeRequest> sport) {
        this.sport = sport;
    }

    public final void setUser(@Nullable Long user) {
        this.user = user;
    }
}
