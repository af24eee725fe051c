/*
 * Holds the playground id and review page for the details screen and runs its network use cases:
 * loading details and reviews, adding or removing a favorite, and sending or updating a review.
 * Each method writes its parameters into public fields of a use-case object, calls execute with a
 * new observer that receives this presenter and its own int, and then hands that observer to
 * addSubscription. The use-case objects are reused, so their fields keep the last call's values.
 * setPlaygroundId must run before loadPlayground or loadPlaygroundReviews, because both copy
 * playgroundId at call time.
 */
package ru.pelrafen.ui.main.playgrounds.details;

import app.favorites.PlaygroundInfoSource;
import app.favorites.PlaygroundRatingSource;

import app.playground.task.GetPlaygroundDetailsCall;
import app.playground.task.GetPlaygroundReviewsCall;

import app.playground.content.PlaygroundCommentsSource;
import app.playground.content.PlaygroundPhotosSource;

import app.repository.BaseRepository;

import ru.pelrafen.ui.base.presenter.BasePresenter;

import playground.details.PlaygroundDetailsObserver;
import playground.details.PlaygroundDetailsView;

import app.ui.playgrounds.PlaygroundDataObserver;

import y5.g;

public final class PlaygroundDetailsPresenter extends BasePresenter<PlaygroundDetailsView> {
    private final PlaygroundInfoSource addFavoritesUseCase;
    private final PlaygroundRatingSource deleteFavoritesUseCase;
    private final PlaygroundCommentsSource addReviewUseCase;
    private final PlaygroundPhotosSource updateReviewUseCase;
    /**
     * Set by the activity from the intent and null until then; each details or reviews load copies
     * it into its use case.
     */
    private Integer playgroundId;
    private GetPlaygroundDetailsCall getPlaygroundDetailsUseCase;
    private final GetPlaygroundReviewsCall getPlaygroundReviewsUseCase;
    /**
     * Review page sent with each reviews request; it starts at 1 and changes only through setPage.
     */
    private int page;

    /**
     * Takes the id from its argument rather than from the stored playgroundId; removal below works
     * the same way with its own use case.
     */
    public final void addPlaygroundToFavorite(int playgroundId) {
        this.addFavoritesUseCase.playgroundId = playgroundId;
        BaseRepository useCase = this.addFavoritesUseCase;
        PlaygroundDetailsObserver observer = new PlaygroundDetailsObserver(this, 0);
        useCase.execute(observer);
        this.addSubscription(observer);
    }

    public final void deletePlaygroundFromFavorite(int playgroundId) {
        this.deleteFavoritesUseCase.playgroundId = playgroundId;
        BaseRepository useCase = this.deleteFavoritesUseCase;
        PlaygroundDetailsObserver observer = new PlaygroundDetailsObserver(this, 1);
        useCase.execute(observer);
        this.addSubscription(observer);
    }

    public final int getPage() {
        return this.page;
    }

    public final Integer getPlaygroundId() {
        return this.playgroundId;
    }

    public final void loadPlayground() {
        GetPlaygroundDetailsCall useCase = this.getPlaygroundDetailsUseCase;
        useCase.playgroundId = this.playgroundId;
        PlaygroundDetailsObserver observer = new PlaygroundDetailsObserver(this, 2);
        useCase.execute(observer);
        this.addSubscription(observer);
    }

    /**
     * Asks for the current page with three reviews per page. isRepeat is passed to
     * PlaygroundDataObserver unchanged.
     */
    public final void loadPlaygroundReviews(boolean isRepeat) {
        GetPlaygroundReviewsCall reviewsUseCase = this.getPlaygroundReviewsUseCase;
        reviewsUseCase.playgroundId = this.playgroundId;
        reviewsUseCase.page = this.page;
        this.getPlaygroundReviewsUseCase.perPage = 3;
        BaseRepository useCase = this.getPlaygroundReviewsUseCase;
        PlaygroundDataObserver observer = new PlaygroundDataObserver(this, isRepeat, 2);
        useCase.execute(observer);
        this.addSubscription(observer);
    }

    /**
     * The playground id comes from the caller, not from the stored field.
     */
    public final void sendReview(Integer playgroundId, String review, float rating) {
        PlaygroundCommentsSource reviewUseCase = this.addReviewUseCase;
        reviewUseCase.playgroundId = playgroundId;
        // A blank review is sent as no text at all
        reviewUseCase.review = g.C0(review) ? null : review;
        this.addReviewUseCase.rating = rating;
        BaseRepository useCase = this.addReviewUseCase;
        PlaygroundDetailsObserver observer = new PlaygroundDetailsObserver(this, 3);
        useCase.execute(observer);
        this.addSubscription(observer);
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPlaygroundId(Integer playgroundId) {
        this.playgroundId = playgroundId;
    }

    /**
     * Unlike sendReview, the text is passed on without the g.C0 check, so whatever string the
     * caller gives is sent.
     */
    public final void updateReview(Integer playgroundId, String review, float rating) {
        PlaygroundPhotosSource reviewUseCase = this.updateReviewUseCase;
        reviewUseCase.playgroundId = playgroundId;
        reviewUseCase.review = review;
        reviewUseCase.rating = rating;
        BaseRepository useCase = this.updateReviewUseCase;
        PlaygroundDetailsObserver observer = new PlaygroundDetailsObserver(this, 4);
        useCase.execute(observer);
        this.addSubscription(observer);
    }

    /**
     * The six use cases are injected here, and page starts at 1, so the first reviews request asks
     * for page 1.
     */
    public PlaygroundDetailsPresenter(GetPlaygroundDetailsCall getPlaygroundDetailsUseCase, PlaygroundInfoSource addFavoritesUseCase, PlaygroundRatingSource deleteFavoritesUseCase, GetPlaygroundReviewsCall getPlaygroundReviewsUseCase, PlaygroundCommentsSource addReviewUseCase, PlaygroundPhotosSource updateReviewUseCase) {
        super();
        this.getPlaygroundDetailsUseCase = getPlaygroundDetailsUseCase;
        this.addFavoritesUseCase = addFavoritesUseCase;
        this.deleteFavoritesUseCase = deleteFavoritesUseCase;
        this.getPlaygroundReviewsUseCase = getPlaygroundReviewsUseCase;
        this.addReviewUseCase = addReviewUseCase;
        this.updateReviewUseCase = updateReviewUseCase;
        this.page = 1;
    }
}
