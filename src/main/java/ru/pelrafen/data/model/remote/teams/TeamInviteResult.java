/*
 * Holds the outcome of an invite call as two id lists, invited and skipped. Both lists start
 * empty, and the setters reject null, so the getters never return null.
 */
package ru.pelrafen.data.model.remote.teams;

import kotlin.collections.EmptyList;

import g4.b_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeamInviteResult {

    @b_2("invited")
    private List<Long> invited;

    @b_2("skipped")
    private List<Long> skipped;

    // Both lists start out as the shared empty list.
    {
        // Kotlin's EmptyList is read-only, so calling add on a list from a fresh result throws
        // UnsupportedOperationException; assign a new list through the setter instead.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.invited = emptyList;
        this.skipped = emptyList;
    }

    public final List<Long> getInvited() {
        return this.invited;
    }

    public final List<Long> getSkipped() {
        return this.skipped;
    }

    public final void setInvited(List<Long> invited) {
        Intrinsics.checkNotNullParameter(invited, "<set-?>");
        this.invited = invited;
    }

    public final void setSkipped(List<Long> skipped) {
        Intrinsics.checkNotNullParameter(skipped, "<set-?>");
        this.skipped = skipped;
    }
}
