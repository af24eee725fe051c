/*
 * Holds a page of team requests as a total count plus the entries returned. There is no next link
 * here, unlike the team list response.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeamRequestListResponse {

    @b_2("count")
    private int count;

    /**
     * results starts as an empty ArrayList, and the setter rejects null, so the list is never
     * null.
     */
    @b_2("results")
    private List<TeamRequestResponse> results = new ArrayList<>();

    public final int getCount() {
        return this.count;
    }

    public final List<TeamRequestResponse> getResults() {
        return this.results;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setResults(List<TeamRequestResponse> results) {
        Intrinsics.checkNotNullParameter(results, "<set-?>");
        this.results = results;
    }
}
