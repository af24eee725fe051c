package rating;

/** What the rating sheet sends: a new review, or an update of the user's review. */
public interface ReviewCallback {
    void sendReview2(float rating, String comment);

    void updateReview2(float rating, String comment);
}
