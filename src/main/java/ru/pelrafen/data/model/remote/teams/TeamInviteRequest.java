/*
 * Wraps a list of profile ids to invite, under the key "profiles", and refuses null both when
 * built and when replaced.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeamInviteRequest {

    @b_2("profiles")
    private List<Long> profiles;

    public TeamInviteRequest(List<Long> profiles) {
        // Throws NullPointerException on a null list; an empty list is accepted.
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        this.profiles = profiles;
    }

    public final List<Long> getProfiles() {
        return this.profiles;
    }

    public final void setProfiles(List<Long> profiles) {
        Intrinsics.checkNotNullParameter(profiles, "<set-?>");
        this.profiles = profiles;
    }
}
