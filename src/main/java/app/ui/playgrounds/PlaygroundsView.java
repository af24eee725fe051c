/*
 * Declares the updates a playgrounds screen accepts once data is ready: place and playground
 * details, review results and pages, the favourite icon, sport types and map points.
 * Implementations receive finished response objects only. No method returns a value, so data flows
 * one way, from caller to view.
 */
package app.ui.playgrounds;

import java.util.List;
import ru.pelrafen.data.model.local.PlaygroundPoint;
import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.resposne.ReviewListResponse;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through PlaygroundsView$$State).
 */
public interface PlaygroundsView extends BaseMvpView {
    void afterSelectPlaceOnSearchScreen(PlaygroundItemResponse place);

    void afterSuccessLoadPlayground(PlaygroundDetailsResponse playgroundDetails);

    void afterSuccessSendReview();

    void afterSuccessUpdateReview();

    void changeFavoriteIcon(boolean state);

    void showAllSportyTypes(List<SportTypeResponse> sportyTypes);

    void showPlaygroundPoints(List<PlaygroundPoint> points, boolean clearPreviousPoints);

    void showReviews(ReviewListResponse reviews, boolean clearPreviousReviews);
}
