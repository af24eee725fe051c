/*
 * Carries the full set of editable profile fields so that Gson can write them as JSON: names,
 * contacts on several services, body measures, play details and a list of sports. Each of the
 * twenty fields is nullable and starts null, because only the implicit no-argument constructor
 * exists, so a caller sets just the fields it has. Under Gson's default settings, fields left null
 * are omitted from the output. Sports go as SportModel entries that nest their links as objects,
 * unlike CreateUpdateProfileRequest, which uses SportTypeRequest ids.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class UpdateProfileRequest {
    @SerializedName("about")
    @Nullable
    private String about;
    @SerializedName("city")
    @Nullable
    private String city;
    /**
     * Date of birth is kept as a String, and this class does no format check or parsing on it.
     */
    @SerializedName("date_of_birth")
    @Nullable
    private String dateOfBirth;
    /**
     * Experience, gender and hand are free strings here, and the class does not restrict them to
     * fixed values.
     */
    @SerializedName("experience")
    @Nullable
    private String experience;
    /**
     * Facebook, instagram, telegram, viber, vkontakte and whatsapp are each plain strings, and
     * this class does not check their form.
     */
    @SerializedName("facebook")
    @Nullable
    private String facebook;
    @SerializedName("first_name")
    @Nullable
    private String firstName;
    @SerializedName("gender")
    @Nullable
    private String gender;
    @SerializedName("hand")
    @Nullable
    private String hand;
    /**
     * Height and weight are Integers with no unit or range fixed by this class. They stay null
     * until set.
     */
    @SerializedName("height")
    @Nullable
    private Integer height;
    @SerializedName("instagram")
    @Nullable
    private String instagram;
    @SerializedName("last_name")
    @Nullable
    private String lastName;
    /**
     * A nullable Boolean, so besides true and false it can be left null.
     */
    @SerializedName("looking_for_team")
    @Nullable
    private Boolean lookingForTeam;
    @SerializedName("nickname")
    @Nullable
    private String nickname;
    /**
     * Each SportModel nests sport type, game level and field position as objects that hold only an
     * id.
     */
    @SerializedName("sport")
    @Nullable
    private List<SportModel> sport;
    @SerializedName("telegram")
    @Nullable
    private String telegram;
    /**
     * User is a numeric Long id rather than a nested object.
     */
    @SerializedName("user")
    @Nullable
    private Long user;
    @SerializedName("viber")
    @Nullable
    private String viber;
    @SerializedName("vkontakte")
    @Nullable
    private String vkontakte;
    @SerializedName("weight")
    @Nullable
    private Integer weight;
    @SerializedName("whatsapp")
    @Nullable
    private String whatsapp;

    @Nullable
    public final String getAbout() {
        return this.about;
    }

    @Nullable
    public final String getCity() {
        return this.city;
    }

    @Nullable
    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    @Nullable
    public final String getExperience() {
        return this.experience;
    }

    @Nullable
    public final String getFacebook() {
        return this.facebook;
    }

    @Nullable
    public final String getFirstName() {
        return this.firstName;
    }

    @Nullable
    public final String getGender() {
        return this.gender;
    }

    @Nullable
    public final String getHand() {
        return this.hand;
    }

    @Nullable
    public final Integer getHeight() {
        return this.height;
    }

    @Nullable
    public final String getInstagram() {
        return this.instagram;
    }

    @Nullable
    public final String getLastName() {
        return this.lastName;
    }

    /**
     * Unboxing this into a boolean throws NullPointerException while the field is still null.
     */
    @Nullable
    public final Boolean getLookingForTeam() {
        return this.lookingForTeam;
    }

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    /**
     * Returns the stored list itself, so any edit the caller makes to it shows up in this request.
     */
    @Nullable
    public final List<SportModel> getSport() {
        return this.sport;
    }

    @Nullable
    public final String getTelegram() {
        return this.telegram;
    }

    @Nullable
    public final Long getUser() {
        return this.user;
    }

    @Nullable
    public final String getViber() {
        return this.viber;
    }

    @Nullable
    public final String getVkontakte() {
        return this.vkontakte;
    }

    @Nullable
    public final Integer getWeight() {
        return this.weight;
    }

    @Nullable
    public final String getWhatsapp() {
        return this.whatsapp;
    }

    public final void setAbout(@Nullable String about) {
        this.about = about;
    }

    public final void setCity(@Nullable String city) {
        this.city = city;
    }

    public final void setDateOfBirth(@Nullable String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public final void setExperience(@Nullable String experience) {
        this.experience = experience;
    }

    public final void setFacebook(@Nullable String facebook) {
        this.facebook = facebook;
    }

    public final void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    public final void setGender(@Nullable String gender) {
        this.gender = gender;
    }

    public final void setHand(@Nullable String hand) {
        this.hand = hand;
    }

    public final void setHeight(@Nullable Integer height) {
        this.height = height;
    }

    public final void setInstagram(@Nullable String instagram) {
        this.instagram = instagram;
    }

    public final void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    public final void setLookingForTeam(@Nullable Boolean lookingForTeam) {
        this.lookingForTeam = lookingForTeam;
    }

    public final void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show in
     * this request.
     */
    public final void setSport(@Nullable List<SportModel> sport) {
        this.sport = sport;
    }

    public final void setTelegram(@Nullable String telegram) {
        this.telegram = telegram;
    }

    /**
     * Sets only the numeric id, and nothing here checks it against the other profile fields.
     */
    public final void setUser(@Nullable Long user) {
        this.user = user;
    }

    public final void setViber(@Nullable String viber) {
        this.viber = viber;
    }

    public final void setVkontakte(@Nullable String vkontakte) {
        this.vkontakte = vkontakte;
    }

    public final void setWeight(@Nullable Integer weight) {
        this.weight = weight;
    }

    public final void setWhatsapp(@Nullable String whatsapp) {
        this.whatsapp = whatsapp;
    }
}
