package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.List;

/**
 * One page of a playground's reviews; next is null on the last page.
 */
public final class ReviewListResponse {
    @b_2("count")
    private Integer count;
    @b_2("next")
    private String next;
    @b_2("results")
    private List<ReviewModel> results;

    public final Integer getCount() {
        return this.count;
    }

    public final String getNext() {
        return this.next;
    }

    public final List<ReviewModel> getResults() {
        return this.results;
    }
}
