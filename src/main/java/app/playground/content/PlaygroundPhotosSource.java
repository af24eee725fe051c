/*
 * Builds an update-review call for playgroundId from review and rating. It sends the same
 * AddReviewRequest body that the add call in PlaygroundCommentsSource sends.
 */
package app.playground.content;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.model.remote.request.AddReviewRequest;
import ru.pelrafen.data.remote.AppService;

/**
 * Replaces the caller's review of playgroundId.
 */
public final class PlaygroundPhotosSource extends BaseRepository {
    public final AppService appService;
    /**
     * Set these before execute; createRequest reads all three only when it builds the call.
     */
    public Integer playgroundId;
    public String review;
    public Float rating;

    public PlaygroundPhotosSource(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.updateReview(playgroundId, new AddReviewRequest(review, rating));
    }
}
