/*
 * Passes a successful friends response from MyFriendsPresenter to its view: kind 0 unwraps a
 * SearchFriendResponse into suggestions to add, and any other kind expects the friends list
 * itself.
 */
package app.friends.callbacks;

import java.util.List;

import ru.pelrafen.data.model.remote.resposne.SearchFriendResponse;
import ru.pelrafen.ui.main.profile.friends.MyFriendsPresenter;

import app.network.BaseSubscriber;

/**
 * Delivers suggested friends or the friends list to the view.
 */
public final class FriendsListCallback extends BaseSubscriber {
    public final int kind;
    public final MyFriendsPresenter presenter;

    public FriendsListCallback(MyFriendsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object result) {
        switch (kind) {
            case 0: {
                SearchFriendResponse response = (SearchFriendResponse) result;
                r5.h.f(response, "t");
                // Passes a null query, unlike ResponseCallback kind 0, which passes the typed
                // search text.
                presenter.getView().showFriendsToAdd((List) response.getResults(), null);
                break;
            }
            default: {
                List list = (List) result;
                r5.h.f(list, "t");
                presenter.getView().showFriends(list);
            }
        }
    }

}
