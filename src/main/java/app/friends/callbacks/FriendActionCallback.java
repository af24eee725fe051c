/*
 * Handles the result of one friend action for MyFriendsPresenter, where kind 0 is sending a
 * request, 1 is cancelling one and any other value removes a friend. On success it hands the
 * profile given at construction to the matching after-success method of the presenter's view. On
 * an API error it only turns off the progress indicator, and only for kinds 0 and 1.
 */
package app.friends.callbacks;

import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.ui.main.profile.friends.MyFriendsPresenter;

import app.network.BaseSubscriber;

import app.network.ApiError;

/**
 * Result of sending or cancelling a friend request, or removing a friend.
 */
public final class FriendActionCallback extends BaseSubscriber {
    public final int kind;
    public final MyFriendsPresenter presenter;
    /**
     * The profile the action was about; it is reported back as given, whatever the server
     * returned.
     */
    public final ProfileResponse profile;

    public FriendActionCallback(MyFriendsPresenter presenter, ProfileResponse profile, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.profile = profile;
    }

    @Override
    public final void onNext(Object result) {
        switch (kind) {
            case 0:
                r5.h.f(result, "t");
                presenter.getView().afterSuccessSendFriendRequest(profile);
                break;
            case 1:
                r5.h.f(result, "t");
                presenter.getView().afterSuccessCancelFriendRequest(profile);
                break;
            default: {
                r5.h.f(result, "t");
                presenter.getView().afterSuccessRemoveFriend(profile);
            }
        }
    }

    @Override
    public void onBaseErrors(BaseErrors errors) {
        int kind = this.kind;
    }

    @Override
    public void onApiError(ApiError error) {
        switch (kind) {
            case 0:
                presenter.getView().showProgress(false);
                break;
            case 1:
                presenter.getView().showProgress(false);
                break;
            // For friend removal, an API error leaves the progress state untouched.
            default: {
                return;
            }
        }
    }

    private void handleSendRequestErrors(BaseErrors errors) {}

    private void handleCancelRequestErrors(BaseErrors errors) {}
}
