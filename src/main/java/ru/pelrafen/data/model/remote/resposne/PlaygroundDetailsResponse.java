/*
 * Holds one playground's full record as boxed fields with read-only getters, plus an OpenningTime
 * record for each weekday's hours. Nothing is computed here: each getter returns its field as
 * stored. Any field left unset stays null, so callers must check before unboxing.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.List;

/**
 * A playground's page: place, amenities, rating, opening times, pictures, and the caller's own
 * favourite, rating and sport types on it.
 */
public final class PlaygroundDetailsResponse {
    /**
     * id is an Integer while owner and createdBy are Long, so comparing them with equals is false
     * even for the same number; convert one side first.
     */
    @b_2("id")
    private Integer id;
    @b_2("title")
    private String title;
    @b_2("address")
    private String address;
    /**
     * Both coordinates are nullable Doubles, so code placing the playground must check both before
     * unboxing.
     */
    @b_2("latitude")
    private Double latitude;
    @b_2("longitude")
    private Double longitude;
    @b_2("status")
    private String status;
    /**
     * rating and lastRating are separate nullable Floats; nothing here derives one from the other.
     */
    @b_2("rating")
    private Float rating;
    @b_2("reviews_count")
    private Integer reviewsCount;
    @b_2("playing_now")
    private Integer playingNow;
    @b_2("playing_sign_up")
    private Integer playingSignUp;
    /**
     * Each amenity flag is a nullable Boolean with three states, true, false or unset; testing an
     * unset one directly in an if throws a NullPointerException on unboxing.
     */
    @b_2("illumination")
    private Boolean illumination;
    @b_2("has_net")
    private Boolean hasNet;
    @b_2("has_goal")
    private Boolean hasGoal;
    @b_2("has_marking")
    private Boolean hasMarking;
    @b_2("has_dressing_room")
    private Boolean hasDressingRoom;
    @b_2("has_shower")
    private Boolean hasShower;
    @b_2("is_indoor")
    private Boolean indoor;
    @b_2("coverage_type")
    private String coverageType;
    @b_2("owner")
    private Long owner;
    @b_2("hour_price")
    private Integer hourPrice;
    @b_2("created_by")
    private Long createdBy;
    /**
     * Its getter is isFavorites but returns a Boolean, so the same null check applies as for the
     * amenity flags.
     */
    @b_2("is_favorites")
    private Boolean favorites;
    @b_2("is_rated")
    private Boolean rated;
    @b_2("last_rating")
    private Float lastRating;
    @b_2("last_review")
    private ReviewModel lastReview;
    @b_2("sport_types")
    private List<SportTypeResponse> sportTypes;
    /**
     * Holds plain Long values, not SportTypeResponse objects like sportTypes.
     */
    @b_2("my_sport_types")
    private List<Long> mySportTypes;
    @b_2("openning_times")
    private List<OpenningTime> openningTimes;
    /**
     * The same PlaygroundPicture type that TeamsAdapter shows one per page.
     */
    @b_2("playground_pictures")
    private List<PlaygroundPicture> playgroundPictures;

    public final Integer getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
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

    public final Integer getPlayingNow() {
        return this.playingNow;
    }

    public final Integer getPlayingSignUp() {
        return this.playingSignUp;
    }

    public final Boolean getIllumination() {
        return this.illumination;
    }

    public final Boolean getHasNet() {
        return this.hasNet;
    }

    public final Boolean getHasGoal() {
        return this.hasGoal;
    }

    public final Boolean getHasMarking() {
        return this.hasMarking;
    }

    public final Boolean getHasDressingRoom() {
        return this.hasDressingRoom;
    }

    public final Boolean getHasShower() {
        return this.hasShower;
    }

    public final Boolean isIndoor() {
        return this.indoor;
    }

    public final String getCoverageType() {
        return this.coverageType;
    }

    public final Long getOwner() {
        return this.owner;
    }

    public final Integer getHourPrice() {
        return this.hourPrice;
    }

    public final Long getCreatedBy() {
        return this.createdBy;
    }

    public final Boolean isFavorites() {
        return this.favorites;
    }

    public final Boolean isRated() {
        return this.rated;
    }

    public final Float getLastRating() {
        return this.lastRating;
    }

    public final ReviewModel getLastReview() {
        return this.lastReview;
    }

    public final List<SportTypeResponse> getSportTypes() {
        return this.sportTypes;
    }

    public final List<Long> getMySportTypes() {
        return this.mySportTypes;
    }

    public final List<OpenningTime> getOpenningTimes() {
        return this.openningTimes;
    }

    /**
     * Returns the stored list itself, so a caller's change to it is seen by every other holder of
     * this response.
     */
    public final List<PlaygroundPicture> getPlaygroundPictures() {
        return this.playgroundPictures;
    }

    /**
     * Opening hours of one weekday, Monday = 1 ... Sunday = 7.
     */
    public static final class OpenningTime {
        /**
         * weekday is nullable, so sorting or looking up days must handle an unset value.
         */
        @b_2("weekday")
        private Integer weekday;
        /**
         * fromHour and toHour stay as the received text with no parsing here; formatting or
         * comparing them is up to the caller.
         */
        @b_2("from_hour")
        private String fromHour;
        @b_2("to_hour")
        private String toHour;

        public final Integer getWeekday() {
            return this.weekday;
        }

        public final String getFromHour() {
            return this.fromHour;
        }

        public final String getToHour() {
            return this.toHour;
        }
    }
}
