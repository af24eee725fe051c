/*
 * Loads the two friend lists for the invite screen and sends the invitation. The date, time and
 * sport type are stored by the setters and read only when inviteFriendsToGame builds its request,
 * so they must be set first; unset values go out as null. Each list request runs its injected
 * action with a new FriendsCallback bound to this presenter.
 */
package ru.pelrafen.ui.main.playgrounds.registration.friends;

import app.friends.GetFriendsToAddAction;
import app.friends.GetMyFriendsAction;
import app.friends.InviteFriendsToGameAction;

import app.friends.callbacks.ResponseCallback;

import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.pelrafen.data.model.remote.request.InviteFriendsToGameRequest;
import ru.pelrafen.data.model.remote.resposne.FriendResponse;
import ru.pelrafen.ui.base.presenter.BasePresenter;

import invitefriends.FriendsCallback;
import invitefriends.InviteFriendsView;

public final class InviteFriendsPresenter extends BasePresenter<InviteFriendsView> {
        private GetMyFriendsAction getMyFriendsUseCase;

        private GetFriendsToAddAction getMyFriendsToAddUseCase;

        private InviteFriendsToGameAction inviteFriendsToGameUseCase;

        private String date;

        private String time;

        private Long sportType;

        public InviteFriendsPresenter(GetMyFriendsAction getMyFriendsCall, GetFriendsToAddAction getFriendsToAddCall, InviteFriendsToGameAction inviteFriendsToGameCall
        ) {

        getMyFriendsUseCase = getMyFriendsCall;
        getMyFriendsToAddUseCase = getFriendsToAddCall;
        inviteFriendsToGameUseCase = inviteFriendsToGameCall;
    }

        public final String getDate() {
        return date;
    }

        public final void getFriendsToAdd() {
        getMyFriendsToAddUseCase.execute(new FriendsCallback(this, 0));
    }

        public final void getMyFriends() {
        getMyFriendsUseCase.execute(new FriendsCallback(this, 1));
    }

        public final Long getSportType() {
        return sportType;
    }

        public final String getTime() {
        return time;
    }

        /**
         * Turns the chosen friends into their pk values and fills the request with the stored
         * date, time and sport type. It then executes the invite action with a ResponseCallback
         * that also holds the friends list passed in. An empty list yields a request with no
         * users.
         */
        public final void inviteFriendsToGame(List<FriendResponse> friends, int playgroundId) {
        InviteFriendsToGameRequest inviteFriendsToGameRequest = new InviteFriendsToGameRequest();
        List friendList = friends;
        ArrayList friendsIds = new ArrayList(CollectionUtils.sizeOrDefault(friendList));
        Iterator it = friendList.iterator();
        while (it.hasNext())
            friendsIds.add(((FriendResponse) it.next()).getPk());
        // toList gives the request its own list holding the collected ids.
        inviteFriendsToGameRequest.setUsers(CollectionsKt.toList(friendsIds));
        inviteFriendsToGameRequest.setDate(date);
        inviteFriendsToGameRequest.setTime(time);
        inviteFriendsToGameRequest.setSportType(sportType);
        // The playground id becomes the action's game id; both it and the request are assigned
        // before execute.
        inviteFriendsToGameUseCase.gameId = playgroundId;
        inviteFriendsToGameUseCase.request = inviteFriendsToGameRequest;
        inviteFriendsToGameUseCase.execute(new ResponseCallback(this, 4, friends));
    }

        public final void setDate(String date) {
        this.date = date;
    }

        public final void setSportType(Long sportType) {
        this.sportType = sportType;
    }

        public final void setTime(String time) {
        this.time = time;
    }
}
