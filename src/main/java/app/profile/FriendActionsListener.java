/*
 * Callbacks that receive the profile a friend action applies to: cancel request, remove friend or
 * send request.
 */
package app.profile;

import ru.pelrafen.data.model.remote.resposne.ProfileResponse;

public interface FriendActionsListener {
    void onCancelRequest(ProfileResponse profileResponse);

    void onRemoveFriend(ProfileResponse profileResponse);

    void onSendRequest(ProfileResponse profileResponse);
}
