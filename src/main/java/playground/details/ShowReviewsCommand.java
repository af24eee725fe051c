/*
 * Moxy view command that carries either a review page or a list of playground points, each with a
 * boolean, and delivers it to the view picked by kind. The data field holds whichever payload the
 * constructor received. apply casts data back to ReviewListResponse or List according to kind, so
 * each kind must come with the matching payload.
 */
package playground.details;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.pelrafen.data.model.remote.resposne.ReviewListResponse;

import app.ui.playgrounds.PlaygroundsView;

public final class ShowReviewsCommand extends ViewCommand {
    public final Object data;
    /**
     * For reviews this is the next-page flag; for points it is passed through as given.
     */
    public final boolean flag;
    public final int kind;
    @Override 
    public void apply(MvpView mvpView) {
        switch (kind){
            case 0:
                PlaygroundDetailsView viewRemove=(PlaygroundDetailsView) mvpView;
                viewRemove.showReviews((ReviewListResponse) data, flag);
                break;
            case 1:
                PlaygroundsView viewN = (PlaygroundsView) mvpView;
                viewN.showReviews((ReviewListResponse) data, flag);
                break;
            default:
                PlaygroundsView viewN2 = (PlaygroundsView) mvpView;
                viewN2.showPlaygroundPoints((List) data, flag);
                break;
        }
    }

    public ShowReviewsCommand(List playgrounds, boolean isNextPageAvailable) {
        super("showPlaygroundPoints", AddToEndSingleStrategy.class);
        // Kind 2 always reaches the default branch in apply, which calls showPlaygroundPoints.
        kind=2;
        this.data = playgrounds;
        this.flag = isNextPageAvailable;
    }

    public ShowReviewsCommand(ReviewListResponse reviews, boolean isNextPageAvailable, int i) {
        super("showReviews", AddToEndSingleStrategy.class);
        // Kind 0 targets the details view and 1 the playgrounds view. The tag is showReviews for
        // any kind.
        kind=i;
        this.data = reviews;
        this.flag = isNextPageAvailable;
    }
}
