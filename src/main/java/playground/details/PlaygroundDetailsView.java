/*
 * Callbacks the details presenter and its view commands make on the screen: the loaded details, a
 * review sent or updated, the favorite icon state, and a page of reviews with whether another page
 * can be loaded.
 */
package playground.details;

import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.data.model.remote.resposne.ReviewListResponse;

import app.mvp.BaseMvpView;

public interface PlaygroundDetailsView  extends BaseMvpView {
    void afterSuccessLoadPlayground(PlaygroundDetailsResponse res);

    void afterSuccessSendReview();

    void afterSuccessUpdateReview();

    void changeFavoriteIcon(boolean isFavorite);

    void showReviews(ReviewListResponse reviews,boolean isNextPageAvailable);
}
