/*
 * Subscriber that delivers loaded playground data to a presenter's view, with kind choosing the
 * path. Kind 0 converts a list of PlaygroundItemResponse into PlaygroundPoint objects for the map,
 * kind 1 passes reviews to a PlaygroundsPresenter view, and any other kind passes reviews to a
 * PlaygroundDetailsPresenter view. The append flag given at construction is forwarded unchanged
 * with each result, and every kind sends errors to BaseSubscriber.
 */
package app.ui.playgrounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.network.BaseSubscriber;

import ru.pelrafen.data.model.local.PlaygroundPoint;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.resposne.ReviewListResponse;
import ru.pelrafen.ui.base.presenter.BasePresenter;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsPresenter;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsPresenter;

import kotlin.jvm.internal.h;

public final class PlaygroundDataObserver extends BaseSubscriber {
    public final int kind;
    public final boolean append;
    /**
     * The presenter's real class must match kind: kinds 0 and 1 cast it to PlaygroundsPresenter
     * and all other kinds to PlaygroundDetailsPresenter. A mismatch fails with ClassCastException
     * in onNext.
     */
    public final BasePresenter presenter;

    private final void ignoreSubscription(app.disposable.Disposable disposable) {
    }

    /**
     * The disposable is kept, so a request disposed before its answer comes shows nothing.
     */
    @Override
    public void onSubscribe(app.disposable.Disposable disposable) {
        super.onSubscribe(disposable);
    }

    @Override
    public final void onNext(Object t) {
        switch(this.kind) {
            case 0:
                List items = (List) t;
                h.f(items, "it");
                // Each response becomes one PlaygroundPoint, in the same order. An empty list
                // still reaches the view, as an empty list.
                ArrayList playgroundPointList = new ArrayList();
                Iterator iterator = items.iterator();

                while(iterator.hasNext()) {
                    PlaygroundItemResponse itemResponse = (PlaygroundItemResponse) iterator.next();
                    PlaygroundPoint point = new PlaygroundPoint(itemResponse);
                    playgroundPointList.add(point);
                }

                ((PlaygroundsPresenter) this.presenter).getView().showPlaygroundPoints(playgroundPointList, this.append);
                break;
            case 1:
                ReviewListResponse reviews = (ReviewListResponse) t;
                h.f(reviews, "t");
                ((PlaygroundsPresenter) this.presenter).getView().showReviews(reviews, this.append);
                break;
            default:
                ReviewListResponse detailsReviews = (ReviewListResponse) t;
                h.f(detailsReviews, "t");
                ((PlaygroundDetailsPresenter) this.presenter).getView().showReviews(detailsReviews, this.append);
        }

    }

    @Override
    public void onError(Throwable throwable) {
        // Every kind delegates to BaseSubscriber.onError; kind 0 first passes the throwable to
        // h.f.
        switch(this.kind) {
            case 0:
                h.f(throwable, "throwable");
                super.onError(throwable);
                break;
            default:
                super.onError(throwable);
        }

    }

    public PlaygroundDataObserver(BasePresenter presenter, boolean append, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.append = append;
    }
}
