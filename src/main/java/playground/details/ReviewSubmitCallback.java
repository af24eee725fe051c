/*
 * Takes the rating sheet's submit actions and forwards them to the details presenter with the
 * playground id from the held response, the review text and the rating. A new review goes to
 * sendReview and an edited one goes to updateReview. Both kinds make the same call, so kind does
 * not change the result.
 */
package playground.details;

import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsActivity;

import rating.ReviewCallback;

public final class ReviewSubmitCallback implements ReviewCallback{

    public final PlaygroundDetailsActivity activity;
    public final PlaygroundDetailsResponse response;
    public final int kind;

    public ReviewSubmitCallback(PlaygroundDetailsActivity activity, PlaygroundDetailsResponse response, int i){
        kind = i;
        this.activity=activity;
        this.response=response;
    }

    @Override
    public void sendReview2(float rating, String reviewText) {
        switch (kind) {
            case 0:
                // The argument order differs from the callback's: id first, then text, then
                // rating.
                activity.getPresenter().sendReview(response.getId(), reviewText, rating);
                break;
            default:
                activity.getPresenter().sendReview(response.getId(), reviewText, rating);
                break;
        }
    }

    @Override
    public void updateReview2(float rating, String reviewText) {
        switch (kind) {
            case 0:
                activity.getPresenter().updateReview(response.getId(), reviewText, rating);
                break;
            default:
                activity.getPresenter().updateReview(response.getId(), reviewText, rating);
                break;
        }
    }
}
