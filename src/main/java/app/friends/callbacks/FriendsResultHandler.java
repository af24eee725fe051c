/*
 * Consumes values emitted for MyFriendsFragment, with mode choosing how the value is read: 0 takes
 * the search field text, 1 a notifications response, and 2 or any other mode a throwable. Text
 * changes update the clear icon, refilter the shown friends and requests, and decide whether to
 * run a server search or restore suggestions. Friend requests from mode 1 are stored on the
 * fragment so later text changes can show them again. Error modes print the stack trace and show a
 * short toast.
 */
package app.friends.callbacks;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

import ru.pelrafen.data.model.remote.resposne.NotificationResponse;
import ru.pelrafen.data.model.remote.resposne.NotificationType;
import ru.pelrafen.data.model.remote.resposne.NotificationsListResponse;
import ru.pelrafen.ui.main.profile.friends.MyFriendsFragment;

/**
 * Search text, friend request and error consumers of {@link MyFriendsFragment}.
 */
public final class FriendsResultHandler implements M4.a_2 {
    public final int mode;
    public final MyFriendsFragment fragment;

    public FriendsResultHandler(MyFriendsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0: {
                String it = (String) value;
                r5.h.f(it, "it");
                // Values arriving after the fragment's view is gone are dropped, since the steps
                // below touch the view.
                if (fragment.getView() == null) {
                    return;
                }
                if (it.length() > 0) {
                    // Typing any text drops the stored last location.
                    fragment.setLastLocation(null);
                }
                // The right drawable, which ClearButtonTouchListener treats as the clear button,
                // is shown only while the field holds text.
                app.navigation.Destinations.searchInput(fragment).setCompoundDrawablesWithIntrinsicBounds(2131231006, 0, (it.length() == 0 ? 0 : 2131230957), 0);
                fragment.filterFriends();
                fragment.showFriendRequests(fragment.friendRequests);
                // Searching starts from three characters; shorter input restores the suggestions.
                if (it.length() >= 3) {
                    fragment.setSearchQuery(it);
                    fragment.getPresenter().searchFriends(it);
                    break;
                }
                // Example: deleting from "abc" to "ab" clears the stored query and reloads
                // suggestions once; going on to "a" finds the query already null and makes no
                // request.
                if (fragment.getSearchQuery() != null) {
                    fragment.setSearchQuery(null);
                    fragment.getPresenter().getFriendsToAdd();
                    break;
                }
                break;
            }
            case 1: {
                NotificationsListResponse response = (NotificationsListResponse) value;
                r5.h.f(response, "response");
                if (fragment.getView() == null) {
                    return;
                }
                NotificationResponse results = response.getResults();
                List<NotificationResponse> friendRequests = results != null ? results.getFriendRequests() : null;
                // A missing results object or request list falls back to d5.t_2.o, so the loop
                // below never runs over null.
                Iterable iterable = (Iterable) (friendRequests == null ? d5.t_2.o : friendRequests);
                for (NotificationResponse item : (Iterable<NotificationResponse>) iterable) {
                    item.setType(NotificationType.FRIEND_REQUEST);
                }
                // Saved before showing so mode 0 can redisplay the same list after filtering.
                fragment.showFriendRequests(fragment.friendRequests = (List) iterable);
                break;
            }
            case 2: {
                Throwable error = (Throwable) value;
                r5.h.f(error, "it");
                error.printStackTrace();
                Context context = fragment.getContext();
                // Without a context the error is only printed.
                if (context == null) {
                    return;
                }
                Toast.makeText(context, "Не получилось. Попробуйте ещё раз", 0).show();
                break;
            }
            default: {
                Throwable error = (Throwable) value;
                r5.h.f(error, "it");
                error.printStackTrace();
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                Toast.makeText(context, "Не получилось. Попробуйте ещё раз", 0).show();
            }
        }
    }
}
