package invitefriends;

import java.util.List;
import ru.pelrafen.data.model.remote.resposne.FriendResponse;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through InviteFriendsView$$State).
 */
public interface InviteFriendsView extends BaseMvpView {
    void afterSuccessSendRequests(List<FriendResponse> friends);

    void showFriends(List<FriendResponse> data);

    void showFriendsToAdd(List<FriendResponse> data);
}
