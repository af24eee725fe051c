/*
 * Holds one item's coordinates, rating, title, address, pictures, sport types, counters, status
 * and favorite flag. Each field is keyed by a b_2 string and exposed through a plain getter/setter
 * pair. Every field is a boxed or reference type with no initializer, so nothing defaults to zero
 * or false; each reads null until set. Both lists are returned and stored by reference, without
 * copying.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.List;

public final class FavoriteItemResponse {
    /**
     * latitude and longitude are separate boxed Doubles, so one can be null while the other is
     * set; code building a coordinate pair must check both.
     */
    @b_2("latitude")
    private Double latitude;
    @b_2("longitude")
    private Double longitude;
    /**
     * The key is pk, while the Java field and its accessors are named id, so a search for an "id"
     * key will not find this field.
     */
    @b_2("pk")
    private Integer id;
    /**
     * rating is a boxed Float; unboxing it while it is still null throws NullPointerException.
     */
    @b_2("rating")
    private Float rating;
    @b_2("title")
    private String title;
    @b_2("address")
    private String address;
    @b_2("playground_pictures")
    private List<PlaygroundPicture> playgroundPictures;
    @b_2("sport_types")
    private List<SportTypeResponse> sportTypes;
    /**
     * reviewsCount, playingNow and playingSignUp are boxed Integers, so any sum or comparison on
     * them must first rule out null.
     */
    @b_2("reviews_count")
    private Integer reviewsCount;
    @b_2("playing_now")
    private Integer playingNow;
    @b_2("playing_sign_up")
    private Integer playingSignUp;
    @b_2("status")
    private String status;
    /**
     * inFavorites is Boolean, not boolean, so it has three states (true, false, and null when
     * never set); using it directly in an if unboxes it and throws on null.
     */
    @b_2("in_favorites")
    private Boolean inFavorites;

    public final Double getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final Float getRating() {
        return this.rating;
    }

    public final void setRating(Float rating) {
        this.rating = rating;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final List<SportTypeResponse> getSportTypes() {
        return this.sportTypes;
    }

    public final void setSportTypes(List<SportTypeResponse> sportTypes) {
        this.sportTypes = sportTypes;
    }

    public final List<PlaygroundPicture> getPlaygroundPictures() {
        return this.playgroundPictures;
    }

    public final void setPlaygroundPictures(List<PlaygroundPicture> playgroundPictures) {
        this.playgroundPictures = playgroundPictures;
    }

    public final Integer getReviewsCount() {
        return this.reviewsCount;
    }

    public final void setReviewsCount(Integer reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public final Integer getPlayingNow() {
        return this.playingNow;
    }

    public final void setPlayingNow(Integer playingNow) {
        this.playingNow = playingNow;
    }

    public final Integer getPlayingSignUp() {
        return this.playingSignUp;
    }

    public final void setPlayingSignUp(Integer playingSignUp) {
        this.playingSignUp = playingSignUp;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the Boolean exactly as stored, null included.
     */
    public final Boolean getInFavorites() {
        return this.inFavorites;
    }

    public final void setInFavorites(Boolean inFavorites) {
        this.inFavorites = inFavorites;
    }
}
