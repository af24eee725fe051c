/*
 * Drives the friends screen by turning UI requests into calls on seven injected actions and
 * passing each call a callback that holds the presenter. Methods that need input write it into a
 * public field on their action (query, profileId or friendId) and only then call execute, so the
 * field has to be set first. Each action instance is held for the presenter's lifetime and reused
 * on every call. Results reach the view through the callbacks, which receive the presenter and,
 * depending on the call, the query, a list position or the profile.
 */
package ru.pelrafen.ui.main.profile.friends;

import app.friends.callbacks.FriendActionCallback;
import app.friends.callbacks.FriendsListCallback;
import app.friends.callbacks.ProfileCallback;
import app.friends.callbacks.ResponseCallback;
import app.friends.callbacks.MyFriendsView;

import app.friends.GetMyFriendsAction;
import app.friends.GetFriendsToAddAction;
import app.friends.SendFriendRequestAction;
import app.friends.SearchFriendsToAddAction;
import app.friends.GetProfileAction;
import app.friends.DeleteFriendAction;
import app.friends.CancelFriendRequestAction;

import kotlin.jvm.internal.h;

import ru.pelrafen.data.model.remote.resposne.FriendResponse;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class MyFriendsPresenter extends BasePresenter<MyFriendsView> {

    private GetMyFriendsAction getMyFriendsUseCase;
    private GetFriendsToAddAction getMyFriendsToAddUseCase;
    private SendFriendRequestAction sendAddToFriendRequestUseCase;
    private SearchFriendsToAddAction searchFriendsUseCase;
    private GetProfileAction getFriendProfileUseCase;
    private DeleteFriendAction deleteFriendUseCase;
    private CancelFriendRequestAction cancelFriendRequestUseCase;

    public MyFriendsPresenter(GetMyFriendsAction getMyFriendsUseCase,
                              GetFriendsToAddAction getMyFriendsToAddUseCase,
                              SendFriendRequestAction sendAddToFriendRequestUseCase,
                              SearchFriendsToAddAction searchFriendsUseCase,
                              GetProfileAction getFriendProfileUseCase,
                              DeleteFriendAction deleteFriendUseCase,
                              CancelFriendRequestAction cancelFriendRequestUseCase) {
        // Each argument goes through h.f with its parameter name, in parameter order, before any
        // field is assigned.
        h.f(getMyFriendsUseCase, "getMyFriendsUseCase");

        h.f(getMyFriendsToAddUseCase, "getMyFriendsToAddUseCase");

        h.f(sendAddToFriendRequestUseCase, "sendAddToFriendRequestUseCase");

        h.f(searchFriendsUseCase, "searchFriendsUseCase");

        h.f(getFriendProfileUseCase, "getFriendProfileUseCase");

        h.f(deleteFriendUseCase, "deleteFriendUseCase");

        h.f(cancelFriendRequestUseCase, "cancelFriendRequestUseCase");

        this.getMyFriendsUseCase = getMyFriendsUseCase;
        this.getMyFriendsToAddUseCase = getMyFriendsToAddUseCase;
        this.sendAddToFriendRequestUseCase = sendAddToFriendRequestUseCase;
        this.searchFriendsUseCase = searchFriendsUseCase;
        this.getFriendProfileUseCase = getFriendProfileUseCase;
        this.deleteFriendUseCase = deleteFriendUseCase;
        this.cancelFriendRequestUseCase = cancelFriendRequestUseCase;
    }

    public final void searchFriends(String query) {
        SearchFriendsToAddAction useCase = this.searchFriendsUseCase;

        // The query is written to the shared action before execute and is also given to the
        // callback, so it is available when the response arrives.
        useCase.query = query;
        useCase.execute(new ResponseCallback(this, 0, query));
    }

    public final void getFriendsToAdd() {
        // Both friend-list loads use FriendsListCallback and differ only in the integer: 0 here
        // for the to-add list, 1 for the current friends.
        this.getMyFriendsToAddUseCase.execute(new FriendsListCallback(this, 0));
    }

    public final void getMyFriends() {
        this.getMyFriendsUseCase.execute(new FriendsListCallback(this, 1));
    }

    public final void getProfileDetails(FriendResponse friend, int position) {
        h.f(friend, "friend");

        GetProfileAction useCase = this.getFriendProfileUseCase;

        // Only the friend's pk is sent to the action; the list position goes to the callback, with
        // 0 as its third argument.
        useCase.profileId = friend.getPk();

        useCase.execute(new ProfileCallback(this, position, 0));
    }

    public final void addFriend(ProfileResponse profile) {
        SendFriendRequestAction useCase = this.sendAddToFriendRequestUseCase;

        // A null profile gives a null id here instead of failing on getId; the id then goes
        // through h.c before it is stored.
        Long id = profile != null ? profile.getId() : null;

        h.c(id);

        useCase.friendId = id;

        // The same profile object is handed to the callback; FriendActionCallback gets 0 here, 1
        // for cancel and 2 for remove.
        useCase.execute(new FriendActionCallback(this, profile, 0));
    }

    public final void removeFriend(ProfileResponse profile) {
        DeleteFriendAction useCase = this.deleteFriendUseCase;

        Long id = profile != null ? profile.getId() : null;

        h.c(id);

        useCase.friendId = id;

        // Same steps as addFriend, but it uses the delete action and passes integer 2 to the
        // callback.
        useCase.execute(new FriendActionCallback(this, profile, 2));
    }

    public final void cancelFriendRequest(ProfileResponse profile) {
        CancelFriendRequestAction useCase = this.cancelFriendRequestUseCase;

        Long id = profile != null ? profile.getId() : null;

        h.c(id);

        useCase.friendId = id;

        useCase.execute(new FriendActionCallback(this, profile, 1));
    }
}
