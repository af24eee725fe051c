/*
 * Collects the data for a new playground so that Gson can write it as JSON: place text,
 * coordinates, yes/no amenities, a coverage code, open times, picture strings and sport types.
 * Every field is a nullable wrapper that starts null, because only the implicit no-argument
 * constructor exists, so callers fill the fields through the setters. The nested OpenTimeRequest
 * and SportTypeRequest lists are written as JSON arrays of objects under their own keys.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CreatePlaygroundRequest {
    @SerializedName("address")
    @Nullable
    private String address;
    @SerializedName("city")
    @Nullable
    private String city;
    /**
     * Sent as a plain Integer code, and this class sets no range on it.
     */
    @SerializedName("coverage_type")
    @Nullable
    private Integer coverageType;
    /**
     * Each Boolean here is a wrapper, so besides true and false it can stay null until a setter is
     * called.
     */
    @SerializedName("has_dressing_room")
    @Nullable
    private Boolean hasDressingRoom;
    @SerializedName("has_goal")
    @Nullable
    private Boolean hasGoal;
    @SerializedName("has_marking")
    @Nullable
    private Boolean hasMarking;
    @SerializedName("has_net")
    @Nullable
    private Boolean hasNet;
    @SerializedName("has_shower")
    @Nullable
    private Boolean hasShower;
    @SerializedName("illumination")
    @Nullable
    private Boolean illumination;
    /**
     * The field is isIndoor, its getter is isIndoor() and its setter is setIndoor, so the pair
     * does not follow the getX/setX pattern of the others. Gson still reads the field and writes
     * it under "is_indoor".
     */
    @SerializedName("is_indoor")
    @Nullable
    private Boolean isIndoor;
    /**
     * Latitude and longitude are separate Doubles and nothing ties them together, so one may be
     * set while the other stays null.
     */
    @SerializedName("latitude")
    @Nullable
    private Double latitude;
    @SerializedName("longitude")
    @Nullable
    private Double longitude;
    /**
     * The Java name opennigTimes differs from the JSON key "openning_times". Gson writes the key
     * given here, so renaming the field or its accessors leaves the JSON unchanged.
     */
    @SerializedName("openning_times")
    @Nullable
    private List<OpenTimeRequest> opennigTimes;
    /**
     * Pictures travel as a list of strings, and this class neither reads nor checks their
     * contents.
     */
    @SerializedName("playground_pictures")
    @Nullable
    private List<String> playgroundPictures;
    /**
     * Each element is a SportTypeRequest that names a sport type, game level and field position by
     * Long id.
     */
    @SerializedName("sport_types")
    @Nullable
    private List<SportTypeRequest> sportTypes;
    @SerializedName("title")
    @Nullable
    private String title;

    @Nullable
    public final String getAddress() {
        return this.address;
    }

    @Nullable
    public final String getCity() {
        return this.city;
    }

    @Nullable
    public final Integer getCoverageType() {
        return this.coverageType;
    }

    @Nullable
    public final Boolean getHasDressingRoom() {
        return this.hasDressingRoom;
    }

    @Nullable
    public final Boolean getHasGoal() {
        return this.hasGoal;
    }

    @Nullable
    public final Boolean getHasMarking() {
        return this.hasMarking;
    }

    @Nullable
    public final Boolean getHasNet() {
        return this.hasNet;
    }

    @Nullable
    public final Boolean getHasShower() {
        return this.hasShower;
    }

    @Nullable
    public final Boolean getIllumination() {
        return this.illumination;
    }

    @Nullable
    public final Double getLatitude() {
        return this.latitude;
    }

    @Nullable
    public final Double getLongitude() {
        return this.longitude;
    }

    @Nullable
    public final List<OpenTimeRequest> getOpennigTimes() {
        // Returns the stored list itself, so any change the caller makes to it shows up in this
        // request.
        return this.opennigTimes;
    }

    @Nullable
    public final List<String> getPlaygroundPictures() {
        return this.playgroundPictures;
    }

    @Nullable
    public final List<SportTypeRequest> getSportTypes() {
        return this.sportTypes;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns a nullable Boolean, so a caller that unboxes it into boolean throws
     * NullPointerException while the field is unset.
     */
    @Nullable
    public final Boolean isIndoor() {
        return this.isIndoor;
    }

    public final void setAddress(@Nullable String address) {
        this.address = address;
    }

    public final void setCity(@Nullable String city) {
        this.city = city;
    }

    public final void setCoverageType(@Nullable Integer coverageType) {
        this.coverageType = coverageType;
    }

    public final void setHasDressingRoom(@Nullable Boolean hasDressingRoom) {
        this.hasDressingRoom = hasDressingRoom;
    }

    public final void setHasGoal(@Nullable Boolean hasGoal) {
        this.hasGoal = hasGoal;
    }

    public final void setHasMarking(@Nullable Boolean hasMarking) {
        this.hasMarking = hasMarking;
    }

    public final void setHasNet(@Nullable Boolean hasNet) {
        this.hasNet = hasNet;
    }

    public final void setHasShower(@Nullable Boolean hasShower) {
        this.hasShower = hasShower;
    }

    public final void setIllumination(@Nullable Boolean illumination) {
        this.illumination = illumination;
    }

    public final void setIndoor(@Nullable Boolean isIndoor) {
        this.isIndoor = isIndoor;
    }

    public final void setLatitude(@Nullable Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(@Nullable Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Stores the caller's list reference as it is, so later edits to that list change what this
     * request carries.
     */
    public final void setOpennigTimes(@Nullable List<OpenTimeRequest> opennigTimes) {
        this.opennigTimes = opennigTimes;
    }

    public final void setPlaygroundPictures(@Nullable List<String> playgroundPictures) {
        this.playgroundPictures = playgroundPictures;
    }

    public final void setSportTypes(@Nullable List<SportTypeRequest> sportTypes) {
        this.sportTypes = sportTypes;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
