/*
 * Takes successful results for the playground details presenter and passes each to the presenter's
 * view, with the branch picked by a kind fixed at construction. Kinds 0 and 1 follow adding and
 * removing a favorite: each publishes a FavoriteChangedEvent on the presenter's event bus and then
 * sets the favorite icon on or off. Kind 2 hands the loaded playground to the view, 3 reports a
 * sent review, and any other value reports an updated review. Every branch passes the received
 * value to NullChecks.checkParameter first.
 */
package playground.details;

import checks.NullChecks;
import app.place.FavoriteChangedEvent;
import app.network.BaseSubscriber;

import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsPresenter;

public final class PlaygroundDetailsObserver extends BaseSubscriber {
    public final PlaygroundDetailsPresenter presenter;
    public final int kind;

    public PlaygroundDetailsObserver(PlaygroundDetailsPresenter playgroundDetailsPresenter, int i){
        kind=i;
        presenter=playgroundDetailsPresenter;
    }

    @Override 
    public void onNext(Object t) {
        switch (kind){
            case 0:
                NullChecks.checkParameter(t, "t");
                // For both add and remove, the event is published before the icon changes.
                presenter.getRxEventBus().subject.onNext(new FavoriteChangedEvent());
                PlaygroundDetailsView view2 = presenter.getView();
                view2.changeFavoriteIcon(true);
                break;
            case 1:
                NullChecks.checkParameter(t, "t");
                presenter.getRxEventBus().subject.onNext(new FavoriteChangedEvent());
                PlaygroundDetailsView view1 = presenter.getView();
                view1.changeFavoriteIcon(false);
                break;
            case 2:
                // Only kind 2 uses the value itself, so for this kind it must be a
                // PlaygroundDetailsResponse.
                NullChecks.checkParameter((PlaygroundDetailsResponse)t, "t");
                PlaygroundDetailsView view = presenter.getView();
                view.afterSuccessLoadPlayground((PlaygroundDetailsResponse)t);
                break;
            case 3:
                NullChecks.checkParameter(t, "t");
                PlaygroundDetailsView view4 = presenter.getView();
                view4.afterSuccessSendReview();
                break;
            default:
                NullChecks.checkParameter(t, "t");
                PlaygroundDetailsView view3 = presenter.getView();
                view3.afterSuccessUpdateReview();
                break;
        }
    }
}
