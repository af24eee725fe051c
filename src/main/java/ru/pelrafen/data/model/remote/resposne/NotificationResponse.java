/*
 * Holds one notification's date, time, pk, user, profile pk and address, plus a type field that
 * has no b_2 key. The class can nest: matchInvitations and friendRequests are lists of
 * NotificationResponse, so one instance can act as a container for two groups of entries of its
 * own type.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.h;

public final class NotificationResponse {
    @b_2("date")
    private String date;
    @b_2("time")
    private String time;
    @b_2("pk")
    private Long pk;
    @b_2("user")
    private UserResponse user;
    @b_2("profile_pk")
    private Long profilePk;
    @b_2("address")
    private String address;
    /**
     * type has no b_2 key; it stays null until setType runs, and in the shown code nothing else
     * sets it.
     */
    private NotificationType type;
    @b_2("match_invitations")
    private List<NotificationResponse> matchInvitations = new ArrayList<>();
    @b_2("friend_requests")
    private List<NotificationResponse> friendRequests = new ArrayList<>();

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final Long getPk() {
        return this.pk;
    }

    public final void setPk(Long pk) {
        this.pk = pk;
    }

    public final UserResponse getUser() {
        return this.user;
    }

    public final void setUser(UserResponse user) {
        this.user = user;
    }

    public final Long getProfilePk() {
        return this.profilePk;
    }

    public final void setProfilePk(Long profilePk) {
        this.profilePk = profilePk;
    }

    /**
     * Returns the list itself, not a copy, so a caller adding to it changes this object.
     */
    public final List<NotificationResponse> getMatchInvitations() {
        return this.matchInvitations;
    }

    public final void setMatchInvitations(List<NotificationResponse> matchInvitations) {
        h.f(matchInvitations, "<set-?>");
        this.matchInvitations = matchInvitations;
    }

    public final List<NotificationResponse> getFriendRequests() {
        return this.friendRequests;
    }

    public final void setFriendRequests(List<NotificationResponse> friendRequests) {
        h.f(friendRequests, "<set-?>");
        this.friendRequests = friendRequests;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final NotificationType getType() {
        return this.type;
    }

    public final void setType(NotificationType type) {
        this.type = type;
    }
}
