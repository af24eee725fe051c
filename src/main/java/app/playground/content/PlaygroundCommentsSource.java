package app.playground.content;

import J4.d_2;

import app.repository.BaseRepository;

import ru.pelrafen.data.model.remote.request.AddReviewRequest;
import ru.pelrafen.data.remote.AppService;

/**
 * Adds the caller's review of playgroundId: a rating, and text unless it is null.
 */
public final class PlaygroundCommentsSource extends BaseRepository {
    public final AppService appService;
    public Integer playgroundId;
    public String review;
    public Float rating;

    public PlaygroundCommentsSource(AppService appService) {
        this.appService = appService;
    }

    @Override
    public final d_2 createRequest() {
        return appService.addReview(playgroundId, new AddReviewRequest(review, rating));
    }
}
