/*
 * Success handler whose kind picks both the presenter type and the view call: kind 0 casts to
 * MyFriendsPresenter and shows profile details, and any other kind casts to MyGamesActualPresenter
 * and reports a deleted entry. The stored entryId is passed as the list position for details and
 * as the entry id for deletion.
 */
package app.friends.callbacks;

import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.ui.base.presenter.BasePresenter;
import ru.pelrafen.ui.main.profile.friends.MyFriendsPresenter;
import ru.pelrafen.ui.main.profile.mygames.actual.MyGamesActualPresenter;

import app.network.BaseSubscriber;

/**
 * Delivers profile details or a deleted entry to the view, together with the item position.
 */
public final class ProfileCallback extends BaseSubscriber {
    public final int kind;
    public final BasePresenter presenter;
    public final int entryId;

    /**
     * The presenter must match kind, or onNext fails with ClassCastException.
     */
    public ProfileCallback(BasePresenter presenter, int entryId, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.entryId = entryId;
    }

    @Override
    public final void onNext(Object result) {
        switch (kind) {
            case 0: {
                ProfileResponse response = (ProfileResponse) result;
                r5.h.f(response, "t");
                ((MyFriendsPresenter) presenter).getView().showProfileDetails(response, entryId);
                break;
            }
            default: {
                r5.h.f(result, "t");
                ((MyGamesActualPresenter) presenter).getView().afterSuccessDeleteEntry(entryId);
            }
        }
    }

}
