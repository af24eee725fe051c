package invitefriends;

import java.util.List;

import app.network.BaseSubscriber;

import ru.pelrafen.data.model.remote.resposne.FriendResponse;
import ru.pelrafen.data.model.remote.resposne.SearchFriendResponse;
import ru.pelrafen.ui.main.playgrounds.registration.friends.InviteFriendsPresenter;

/**
 * The invite screen's friend lists as they arrive: kind 0 the people to add (a page of the
 * search), kind 1 the user's friends.
 */
public final class FriendsCallback extends BaseSubscriber {
    public final InviteFriendsPresenter presenter;
    public final int kind;

    public FriendsCallback(InviteFriendsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onNext(Object result) {
        if (kind == 0) {
            presenter.getView().showFriendsToAdd(((SearchFriendResponse) result).getResults());
        } else {
            presenter.getView().showFriends((List<FriendResponse>) result);
        }
    }
}
