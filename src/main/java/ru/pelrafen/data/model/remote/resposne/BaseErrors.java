/*
 * Holds validation messages returned for a request: one list of message strings per profile or
 * playground field, a generic errors list, and two single strings, error and detail. Each field
 * carries a b_2 key string and is read and written through a plain getter/setter pair, with no
 * validation or copying in between. No field has an initializer, so every list and string is null
 * until its setter runs, and callers must treat null and an empty list as separate cases.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.List;

public final class BaseErrors {
    @b_2("playground_pictures")
    private List<String> playgroundPictures;
    @b_2("gender")
    private List<String> gender;
    @b_2("first_name")
    private List<String> firstName;
    @b_2("last_name")
    private List<String> lastName;
    @b_2("nickname")
    private List<String> nickname;
    /**
     * sport is the only list whose elements are SportError objects rather than Strings, so it
     * cannot be read with the same String-list handling as its neighbours.
     */
    @b_2("sport")
    private List<SportError> sport;
    @b_2("title")
    private List<String> title;
    @b_2("weight")
    private List<String> weight;
    @b_2("height")
    private List<String> height;
    @b_2("experience")
    private List<String> experience;
    @b_2("viber")
    private List<String> viber;
    @b_2("telegram")
    private List<String> telegram;
    @b_2("whatsapp")
    private List<String> whatsapp;
    @b_2("vkontakte")
    private List<String> vkontakte;
    @b_2("facebook")
    private List<String> facebook;
    @b_2("instagram")
    private List<String> instagram;
    @b_2("about")
    private List<String> about;
    @b_2("user")
    private List<String> user;
    /**
     * errors, error and detail are the only members not named after a profile or playground field:
     * errors holds a list, while error and detail each hold one String.
     */
    @b_2("errors")
    private List<String> errors;
    /**
     * error is a single String rather than a list, so a reader gets one message or null, never
     * several.
     */
    @b_2("error")
    private String error;
    @b_2("detail")
    private String detail;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned list
     * are seen by this object and by anyone else holding that list.
     */
    public final List<String> getPlaygroundPictures() {
        return this.playgroundPictures;
    }

    /**
     * Stores the given list as is, null included, with no check or copy, so later changes by the
     * caller show through getPlaygroundPictures; the other list setters behave the same way.
     */
    public final void setPlaygroundPictures(List<String> playgroundPictures) {
        this.playgroundPictures = playgroundPictures;
    }

    public final List<String> getGender() {
        return this.gender;
    }

    public final void setGender(List<String> gender) {
        this.gender = gender;
    }

    public final List<String> getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(List<String> firstName) {
        this.firstName = firstName;
    }

    public final List<String> getLastName() {
        return this.lastName;
    }

    public final void setLastName(List<String> lastName) {
        this.lastName = lastName;
    }

    public final List<String> getNickname() {
        return this.nickname;
    }

    public final void setNickname(List<String> nickname) {
        this.nickname = nickname;
    }

    /**
     * The one getter here whose elements are not Strings; callers iterating every error list must
     * handle List<SportError> separately.
     */
    public final List<SportError> getSport() {
        return this.sport;
    }

    public final void setSport(List<SportError> sport) {
        this.sport = sport;
    }

    public final List<String> getTitle() {
        return this.title;
    }

    public final void setTitle(List<String> title) {
        this.title = title;
    }

    public final List<String> getWeight() {
        return this.weight;
    }

    public final void setWeight(List<String> weight) {
        this.weight = weight;
    }

    public final List<String> getHeight() {
        return this.height;
    }

    public final void setHeight(List<String> height) {
        this.height = height;
    }

    public final List<String> getExperience() {
        return this.experience;
    }

    public final void setExperience(List<String> experience) {
        this.experience = experience;
    }

    public final List<String> getViber() {
        return this.viber;
    }

    public final void setViber(List<String> viber) {
        this.viber = viber;
    }

    public final List<String> getTelegram() {
        return this.telegram;
    }

    public final void setTelegram(List<String> telegram) {
        this.telegram = telegram;
    }

    public final List<String> getWhatsapp() {
        return this.whatsapp;
    }

    public final void setWhatsapp(List<String> whatsapp) {
        this.whatsapp = whatsapp;
    }

    public final List<String> getVkontakte() {
        return this.vkontakte;
    }

    public final void setVkontakte(List<String> vkontakte) {
        this.vkontakte = vkontakte;
    }

    public final List<String> getFacebook() {
        return this.facebook;
    }

    public final void setFacebook(List<String> facebook) {
        this.facebook = facebook;
    }

    public final List<String> getInstagram() {
        return this.instagram;
    }

    public final void setInstagram(List<String> instagram) {
        this.instagram = instagram;
    }

    public final List<String> getAbout() {
        return this.about;
    }

    public final void setAbout(List<String> about) {
        this.about = about;
    }

    public final List<String> getUser() {
        return this.user;
    }

    public final void setUser(List<String> user) {
        this.user = user;
    }

    public final List<String> getErrors() {
        return this.errors;
    }

    public final void setErrors(List<String> errors) {
        this.errors = errors;
    }

    /**
     * Returns null until setError stores a value; an empty string and null are kept as distinct
     * states.
     */
    public final String getError() {
        return this.error;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final String getDetail() {
        return this.detail;
    }

    /**
     * Overwrites detail; passing null puts it back into its starting state.
     */
    public final void setDetail(String detail) {
        this.detail = detail;
    }
}
