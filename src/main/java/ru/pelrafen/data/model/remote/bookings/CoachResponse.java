/*
 * Holds one coach profile as mutable fields tagged with b_2 keys, with a nested Slot type for each
 * schedule entry. Getters return fields as stored and setters overwrite them unchecked, and
 * nothing links stars, hourPrice or isFree to each other. Several numeric fields are boxed Integer
 * and may be null, while pk, stars and prepayment are primitives that default to 0 or false.
 */
package ru.pelrafen.data.model.remote.bookings;

import g4.b_2;

import java.util.List;

public final class CoachResponse {

    @b_2("pk")
    private long pk;
    @b_2("name")
    private String name;

    @b_2("age")
    private Integer age;
    @b_2("city")
    private String city;

    @b_2("photo")
    private String photo;

    @b_2("about")
    private String about;

    /**
     * Primitive int, so an unset rating reads as 0, the same as a real zero, and the class puts no
     * bound on it.
     */
    @b_2("stars")
    private int stars;

    @b_2("prepayment")
    private boolean prepayment;

    /**
     * getSchedule and getSports hand back this same list reference, and the setters store the
     * caller's list, so changes made through either side show up in the other. Both are null until
     * set.
     */
    @b_2("schedule")
    private List<Slot> schedule;
    @b_2("sports")
    private List<String> sports;

    @b_2("experience_years")
    private Integer experienceYears;
    @b_2("in_app_since")
    private String inAppSince;

    @b_2("hour_price")
    private Integer hourPrice;
    /**
     * Boxed Boolean with three states: true, false, or null when never set. Unboxing it in a
     * condition throws on null.
     */
    @b_2("is_free")
    private Boolean isFree;

    public CoachResponse() {}

    public final String getAbout() {
        return this.about;
    }

    public final Integer getAge() {
        return this.age;
    }

    public final String getCity() {
        return this.city;
    }

    public final Integer getExperienceYears() {
        return this.experienceYears;
    }

    public final Integer getHourPrice() {
        return this.hourPrice;
    }

    public final String getInAppSince() {
        return this.inAppSince;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final long getPk() {
        return this.pk;
    }

    public final boolean getPrepayment() {
        return this.prepayment;
    }

    public final List<Slot> getSchedule() {
        return this.schedule;
    }

    public final List<String> getSports() {
        return this.sports;
    }

    public final int getStars() {
        return this.stars;
    }

    /**
     * The getter is named isFree and its setter setFree, so they do not follow the get/set pair
     * used elsewhere.
     */
    public final Boolean isFree() {
        return this.isFree;
    }

    public final void setAbout(String about) {
        this.about = about;
    }

    public final void setAge(Integer age) {
        this.age = age;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setExperienceYears(Integer experienceYears) {
        this.experienceYears = experienceYears;
    }

    public final void setFree(Boolean isFree) {
        this.isFree = isFree;
    }

    public final void setHourPrice(Integer hourPrice) {
        this.hourPrice = hourPrice;
    }

    public final void setInAppSince(String inAppSince) {
        this.inAppSince = inAppSince;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final void setPk(long pk) {
        this.pk = pk;
    }

    public final void setPrepayment(boolean prepayment) {
        this.prepayment = prepayment;
    }

    public final void setSchedule(List<Slot> schedule) {
        this.schedule = schedule;
    }

    public final void setSports(List<String> sports) {
        this.sports = sports;
    }

    public final void setStars(int stars) {
        this.stars = stars;
    }

    /**
     * One schedule entry. Date and time are kept as free-form strings, and free is a primitive
     * that reads false until set, unlike the boxed isFree on the coach.
     */
    public static final class Slot {

        @b_2("date")
        private String date;
        @b_2("time")
        private String time;
        @b_2("free")
        private boolean free;

        public Slot() {}

        public final String getDate() {
            return this.date;
        }

        public final boolean getFree() {
            return this.free;
        }

        public final String getTime() {
            return this.time;
        }

        public final void setDate(String date) {
            this.date = date;
        }

        public final void setFree(boolean free) {
            this.free = free;
        }

        public final void setTime(String time) {
            this.time = time;
        }
    }
}
