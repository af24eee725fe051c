/*
 * Methods that the result handlers in this package call to push friends lists, search results,
 * request outcomes and profile details to the screen.
 */
package app.friends.callbacks;

import java.util.List;

import ru.pelrafen.data.model.remote.resposne.ProfileResponse;

import app.mvp.BaseMvpView;

/**
 * Presentation contract for friends: list, search and requests.
 */
public interface MyFriendsView extends BaseMvpView {

    /**
     * Receives null for plain suggestions and the search text for typed searches.
     */
    void showFriendsToAdd(List<Object> data, String query);

    void afterSuccessSendFriendRequest(ProfileResponse profile);

    void afterSuccessCancelFriendRequest(ProfileResponse profile);

    void showProfileDetails(ProfileResponse response, int position);

    void showFriends(List<Object> data);

    void afterSuccessRemoveFriend(ProfileResponse profile);
}
