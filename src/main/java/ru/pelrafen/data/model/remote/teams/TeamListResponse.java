/*
 * Holds one page of a team list: the total count, the link to the next page and the teams on this
 * page.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeamListResponse {

    /**
     * next is a nullable string with no default; null is what tells the caller there is no next
     * page to fetch.
     */
    @b_2("next")
    private String next;

    @b_2("count")
    private int count;

    /**
     * results starts as an empty mutable ArrayList, and the setter rejects null, so the getter
     * never returns null.
     */
    @b_2("results")
    private List<TeamResponse> results = new ArrayList<>();

    public final int getCount() {
        return this.count;
    }

    public final String getNext() {
        return this.next;
    }

    public final List<TeamResponse> getResults() {
        return this.results;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setNext(String next) {
        this.next = next;
    }

    public final void setResults(List<TeamResponse> results) {
        Intrinsics.checkNotNullParameter(results, "<set-?>");
        this.results = results;
    }
}
