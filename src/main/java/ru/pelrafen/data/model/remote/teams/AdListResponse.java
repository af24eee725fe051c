/*
 * Wraps one list of board ads; getResults returns the stored list, null when it is unset.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import java.util.List;

public final class AdListResponse {
    @b_2("results")
    private List<AdResponse> results;

    public final List<AdResponse> getResults() {
        return this.results;
    }
}
