/*
 * Holds one playground row for list screens as nullable fields with getters; title and
 * itemViewType are the only mutable ones. itemViewType is set only on the client and starts at
 * TYPE_ITEM (0). Setting it to TYPE_SEARCH_HISTORY (1) marks a history row. Other code reads both
 * constants through the Companion getters because they are private.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.List;

/**
 * A playground in a list (map points, favourites, search, team places). itemViewType tells the
 * search list a result from a history entry and is not part of the backend's answer.
 */
public final class PlaygroundItemResponse {
    public static final Companion Companion = new Companion();
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEARCH_HISTORY = 1;
    /**
     * pk and id are separate nullable Integers; nothing here links them, so a caller has to pick
     * the one it keys on.
     */
    @b_2("pk")
    private Integer pk;
    @b_2("id")
    private Integer id;
    @b_2("title")
    private String title;
    @b_2("address")
    private String address;
    /**
     * Both coordinates are nullable Doubles and must be checked before unboxing.
     */
    @b_2("latitude")
    private Double latitude;
    @b_2("longitude")
    private Double longitude;
    @b_2("status")
    private String status;
    @b_2("rating")
    private Float rating;
    @b_2("reviews_count")
    private Integer reviewsCount;
    @b_2("is_favorites")
    private Boolean favorites;
    @b_2("team_place")
    private Boolean teamPlace;
    @b_2("playground_pictures")
    private List<PlaygroundPicture> playgroundPictures;
    @b_2("playing_now")
    private Integer playingNow;
    @b_2("playing_sign_up")
    private Integer playingSignUp;

    public final Integer getPlayingNow() {
        return this.playingNow;
    }

    public final Integer getPlayingSignUp() {
        return this.playingSignUp;
    }

    public final Integer getPk() {
        return this.pk;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The only setter of a received value; it overwrites the title in place, so every other holder
     * of this object sees the new one.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getAddress() {
        return this.address;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Float getRating() {
        return this.rating;
    }

    public final Integer getReviewsCount() {
        return this.reviewsCount;
    }

    public final Boolean isFavorites() {
        return this.favorites;
    }

    public final Boolean getTeamPlace() {
        return this.teamPlace;
    }

    public final List<PlaygroundPicture> getPlaygroundPictures() {
        return this.playgroundPictures;
    }

    /**
     * The initializer gives TYPE_ITEM (0); only setItemViewType changes it afterwards.
     */
    private int itemViewType = TYPE_ITEM;

    public final int getItemViewType() {
        return this.itemViewType;
    }

    public final void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public static final class Companion {
        public final int getTYPE_ITEM() {
            return TYPE_ITEM;
        }

        public final int getTYPE_SEARCH_HISTORY() {
            return TYPE_SEARCH_HISTORY;
        }
    }
}
