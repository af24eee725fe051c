/*
 * Wraps a list of elements of any type T under the b_2 key results.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.h;

public final class ModelListResponse<T> {
    /**
     * Starts as an empty ArrayList, so getResults() on a fresh object returns an empty list rather
     * than null.
     */
    @b_2("results")
    private List<T> results = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<T> getResults() {
        return this.results;
    }

    public final void setResults(List<T> results) {
        h.f(results, "<set-?>");
        this.results = results;
    }
}
