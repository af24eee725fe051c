/*
 * Callback for the rating sheet that forwards a new or edited review to the fragment's presenter,
 * using the id of the captured playground response.
 */
package app.ui.playgrounds;

import rating.ReviewCallback;

import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;

public final class ReviewSubmitHandler implements ReviewCallback {
    public final PlaygroundsFragment fragment;
    public final PlaygroundDetailsResponse response;
    public final int action;

    @Override
    public final void sendReview2(float rating, String comment) {
        switch(this.action) {
            case 0:
                fragment.getPresenter().sendReview(response.getId(), comment, rating);
                break;
            default:
                fragment.getPresenter().sendReview(response.getId(), comment, rating);
        }

    }

    @Override
    public final void updateReview2(float rating, String comment) {
        switch(this.action) {
            case 0:
                fragment.getPresenter().updateReview(response.getId(), comment, rating);
                break;
            default:
                fragment.getPresenter().updateReview(response.getId(), comment, rating);
        }

    }

    public ReviewSubmitHandler(PlaygroundsFragment fragment, PlaygroundDetailsResponse response, int action) {
        this.action = action;
        this.fragment = fragment;
        this.response = response;
    }
}
