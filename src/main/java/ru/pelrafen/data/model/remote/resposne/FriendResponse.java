/*
 * Holds one person's avatar, names, age, rating, pk, distance, nickname, friend request status and
 * a looking-for-team flag, each keyed by a b_2 string, plus a selection flag that has no key. The
 * accessors read and write the fields directly.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

public final class FriendResponse {
    @b_2("avatar")
    private String avatar;
    @b_2("first_name")
    private String firstName;
    @b_2("last_name")
    private String lastName;
    /**
     * age is a boxed Integer and rating a boxed Float; both stay null until set, so a caller must
     * check before unboxing.
     */
    @b_2("age")
    private Integer age;
    @b_2("rating")
    private Float rating;
    @b_2("pk")
    private Long pk;
    /**
     * distance is held as a String, not a number, so any arithmetic or sorting by distance needs a
     * parse first and must handle null.
     */
    @b_2("distance")
    private String distance;
    @b_2("nickname")
    private String nickname;
    /**
     * friendRequestStatus is a raw String, and nothing in this class links it to the FriendStatus
     * enum; a caller comparing it with FriendStatus.getStatus() must also handle NONE, whose
     * status is null.
     */
    @b_2("friend_request_status")
    private String friendRequestStatus;
    /**
     * lookingForTeam is a primitive boolean, so it reads false when never set, unlike the boxed
     * fields above.
     */
    @b_2("looking_for_team")
    private boolean lookingForTeam;
    /**
     * isSelected has no b_2 key and starts false; setSelected is the only shown code that changes
     * it.
     */
    private boolean isSelected;

    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final Integer getAge() {
        return this.age;
    }

    public final void setAge(Integer age) {
        this.age = age;
    }

    public final String getFriendRequestStatus() {
        return this.friendRequestStatus;
    }

    public final void setFriendRequestStatus(String friendRequestStatus) {
        this.friendRequestStatus = friendRequestStatus;
    }

    public final Float getRating() {
        return this.rating;
    }

    public final void setRating(Float rating) {
        this.rating = rating;
    }

    public final Long getPk() {
        return this.pk;
    }

    public final void setPk(Long pk) {
        this.pk = pk;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final void setDistance(String distance) {
        this.distance = distance;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final boolean getLookingForTeam() {
        return this.lookingForTeam;
    }

    public final void setLookingForTeam(boolean lookingForTeam) {
        this.lookingForTeam = lookingForTeam;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
