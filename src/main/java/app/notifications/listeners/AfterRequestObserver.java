/*
 * Subscriber that tells the notifications view the request with the stored id was handled, by
 * calling afterSuccessDeclineApplyRequest for each emitted item. The kind fixed at construction
 * picks a branch in onNext. Every branch runs the same check on the item and makes the same view
 * call, so the kind value does not change the outcome.
 */
package app.notifications.listeners;

import app.network.BaseSubscriber;

import ru.pelrafen.ui.main.profile.notifications.NotificationsPresenter;

public final class AfterRequestObserver extends BaseSubscriber {
    public final int kind;
    public final NotificationsPresenter presenter;
    public final int requestId;

    public AfterRequestObserver(NotificationsPresenter notificationsPresenter, int requestId, int kind) {
        super();
        this.kind = kind;
        this.presenter = notificationsPresenter;
        this.requestId = requestId;
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                r5.h.f(obj, "t");
                this.presenter.getView().afterSuccessDeclineApplyRequest(this.requestId);
                return;
            case 1:
                r5.h.f(obj, "t");
                this.presenter.getView().afterSuccessDeclineApplyRequest(this.requestId);
                return;
            default:
                r5.h.f(obj, "t");
                this.presenter.getView().afterSuccessDeclineApplyRequest(this.requestId);
                return;
        }
    }
}
