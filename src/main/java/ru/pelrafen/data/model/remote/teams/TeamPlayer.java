/*
 * Describes one member of a team roster, as a player or a pending request, with identity, names,
 * avatar, age, shirt number, position, rating and the captain and current-user flags. getFullName
 * is the only derived value. It is rebuilt on each call from firstName and lastName, so a change
 * through either setter shows up at once. The nested Position class pairs a position id with its
 * title. The player and its position are Serializable so they can be passed inside other
 * Serializable objects such as event responses.
 */
package ru.pelrafen.data.model.remote.teams;

import d5.i_2;
import d5.k_2;

import g4.b_2;

import java.io.Serializable;

import y5.g;

public final class TeamPlayer
        implements Serializable {

    /**
     * profile and request are nullable Long ids, while user is a primitive long that reads 0 when
     * never set.
     */
    @b_2("profile")
    private Long profile;

    @b_2("request")
    private Long request;

    @b_2("user")
    private long user;

    @b_2("nickname")
    private String nickname;

    @b_2("first_name")
    private String firstName;

    @b_2("last_name")
    private String lastName;

    /**
     * age, number and rating are boxed, so null means unknown; unboxing one into a primitive
     * throws NullPointerException.
     */
    @b_2("age")
    private Integer age;

    @b_2("avatar")
    private String avatar;

    @b_2("number")
    private Integer number;

    /**
     * position may be null; callers must check it before reading its id or title.
     */
    @b_2("position")
    private Position position;

    @b_2("rating")
    private Float rating;

    /**
     * isCaptain and isMe are primitives defaulting to false; their setters are named setCaptain
     * and setMe.
     */
    @b_2("is_captain")
    private boolean isCaptain;

    @b_2("is_me")
    private boolean isMe;

    public final Integer getAge() {
        return age;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getFirstName() {
        return firstName;
    }

    // First and last name joined by a space, then trimmed.
    public final String getFullName() {
        // Either name may be null; both go into one array in the order first name then last name,
        // and no field caches the result.
        return g.N0(
                        k_2.o0(
                                i_2.e0(new String[]{firstName, lastName}), " ", null, null, null, 62))
                .toString();
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getNickname() {
        return nickname;
    }

    public final Integer getNumber() {
        return number;
    }

    public final Position getPosition() {
        return position;
    }

    public final Long getProfile() {
        return profile;
    }

    public final Float getRating() {
        return rating;
    }

    public final Long getRequest() {
        return request;
    }

    public final long getUser() {
        return user;
    }

    public final boolean isCaptain() {
        return isCaptain;
    }

    public final boolean isMe() {
        return isMe;
    }

    public final void setAge(Integer age) {
        this.age = age;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setCaptain(boolean isCaptain) {
        this.isCaptain = isCaptain;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setMe(boolean isMe) {
        this.isMe = isMe;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setNumber(Integer number) {
        this.number = number;
    }

    public final void setPosition(Position position) {
        this.position = position;
    }

    public final void setProfile(Long profile) {
        this.profile = profile;
    }

    public final void setRating(Float rating) {
        this.rating = rating;
    }

    public final void setRequest(Long request) {
        this.request = request;
    }

    public final void setUser(long user) {
        this.user = user;
    }

    /**
     * Position reference with a long id and a title string, which may be null.
     */
    public static final class Position
            implements Serializable {

        @b_2("id")
        private long id;

        @b_2("title")
        private String title;

        public final long getId() {
            return this.id;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setId(long id) {
            this.id = id;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }
}
