/*
 * Holds a review text and a nullable Float rating that Gson writes under the JSON keys "review"
 * and "rating". Both fields stay open to change through the setters after construction.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class AddReviewRequest {
    @SerializedName("review")
    @Nullable
    private String review;
    @SerializedName("rating")
    @Nullable
    private Float rating;

    public AddReviewRequest() {
        // Mask 3 is binary 11, so bits 1 and 2 are both set and the mask constructor passes null
        // for review and for rating alike.
        this(null, null, 3, null);
    }

    public AddReviewRequest(@Nullable String review, @Nullable Float rating) {
        super();
        this.review = review;
        this.rating = rating;
    }

    // Kotlin default-arguments constructor: each set bit in mask replaces that argument with null
    public AddReviewRequest(String review, Float rating, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given review and drops only rating to null.
        this((mask & 1) != 0 ? null : review, (mask & 2) != 0 ? null : rating);
    }

    @Nullable
    public final Float getRating() {
        return this.rating;
    }

    @Nullable
    public final String getReview() {
        return this.review;
    }

    public final void setRating(@Nullable Float rating) {
        this.rating = rating;
    }

    public final void setReview(@Nullable String review) {
        this.review = review;
    }
}
