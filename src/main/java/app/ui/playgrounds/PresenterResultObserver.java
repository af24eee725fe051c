/*
 * Subscriber that turns successful PlaygroundsPresenter requests into view updates, with kind
 * choosing the update. Kinds 0 and 1 follow a favourite being added or removed, 2 a loaded
 * playground, 3 a sent review and any other kind an updated review. This class does not override
 * onError, so failures are handled by BaseSubscriber.
 */
package app.ui.playgrounds;

import app.network.BaseSubscriber;

import app.reminders.ClassObservableFactory;
import app.place.FavoriteChangedEvent;

import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.ui.base.presenter.BasePresenter;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsPresenter;

import kotlin.jvm.internal.h;

public final class PresenterResultObserver extends BaseSubscriber {
    public final int kind;
    public final PlaygroundsPresenter presenter;

    @Override
    public final void onNext(Object t) {
        switch (kind) {
            case 0: {
                h.f(t, "t");
                // A FavoriteChangedEvent goes to the presenter's event bus before the icon is
                // switched on; kind 1 does the same but switches the icon off. The result value is
                // only passed to h.f and is not otherwise used.
                BasePresenter basePresenter = this.presenter;
                ClassObservableFactory rxEventBus = basePresenter.getRxEventBus();
                FavoriteChangedEvent event = new FavoriteChangedEvent();
                rxEventBus.subject.k(event);
                ((PlaygroundsView) basePresenter.getView()).changeFavoriteIcon(true);
                return;
            }
            case 1: {
                h.f(t, "t");
                BasePresenter basePresenter = this.presenter;
                ClassObservableFactory rxEventBus = basePresenter.getRxEventBus();
                FavoriteChangedEvent event = new FavoriteChangedEvent();
                rxEventBus.subject.k(event);
                ((PlaygroundsView) basePresenter.getView()).changeFavoriteIcon(false);
                return;
            }
            case 2: {
                PlaygroundDetailsResponse response = (PlaygroundDetailsResponse) t;
                h.f(response, "t");
                this.presenter.getView().afterSuccessLoadPlayground(response);
                return;
            }
            case 3:
                h.f(t, "t");
                this.presenter.getView().afterSuccessSendReview();
                return;
            default:
                h.f(t, "t");
                this.presenter.getView().afterSuccessUpdateReview();
                return;
        }

    }

    public PresenterResultObserver(PlaygroundsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
