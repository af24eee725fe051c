/*
 * Subscriber that forwards results to a ProfilePresenter's view, with the case chosen by an index
 * fixed at construction. Case 0 casts each item to NotificationsListResponse and shows its count;
 * any other index casts it to ProfileResponse and shows the profile. An item of the wrong type for
 * the index fails the cast before the view is touched.
 */
package app.mvp.glue;

import app.network.BaseSubscriber;
import ru.pelrafen.data.model.remote.resposne.NotificationsListResponse;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.ui.main.profile.ProfilePresenter;

public final class ProfileResponseCallback extends BaseSubscriber {
    public final int caseIndex;
    public final ProfilePresenter presenter;

    public ProfileResponseCallback(ProfilePresenter presenter, int index) {
        this.caseIndex = index;
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object item) {
        switch (this.caseIndex) {
            case 0:
                NotificationsListResponse response = (NotificationsListResponse) item;
                r5.h.f(response, "response");
                this.presenter.getView().showNotificationsCount(response.getCount());
                return;
            default:
                ProfileResponse profileResponse = (ProfileResponse) item;
                r5.h.f(profileResponse, "t");
                this.presenter.getView().showProfile(profileResponse);
                return;
        }
    }
}
