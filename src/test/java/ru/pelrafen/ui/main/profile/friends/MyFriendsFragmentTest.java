/*
 * Tests the friends screen reached from the profile tab: the friends list, incoming requests,
 * search for new people, and the friend actions behind a user's profile sheet. Backend state is
 * set up before the screen opens, often as a friend request from a second seeded account. Results
 * are checked in the lists' adapters and by querying the backend as the signed-in account.
 * friendAction walks the two-sheet path used to add, cancel or remove a friend. statusOf reads the
 * backend's request status for one nickname.
 */
package ru.pelrafen.ui.main.profile.friends;

import static backend.SignedInBackend.find;
import static backend.SignedInBackend.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.profile.ProfileFragmentTest;

/** Friends from the profile tab: anna has boris as a friend in the seed. */
@RunWith(RobolectricTestRunner.class)
public class MyFriendsFragmentTest {
    private SignedInBackend session;
    /**
     * Token of the signed-in account, fetched once in signIn and used for every backend read-back.
     */
    private String anna;

    @Before
    public void signIn() throws Exception {
        session = new SignedInBackend("anna@example.com", "secret1");
        anna = session.token("anna@example.com", "secret1");
    }

    @After
    public void close() {
        session.close();
    }

    /**
     * Opens the profile tab, then the friends screen, and settles before returning.
     */
    private static MainActivity openFriends() throws Exception {
        MainActivity main = ProfileFragmentTest.openProfile();
        main.findViewById(R.id.btnFriends).performClick();
        SignedInBackend.settle();
        return main;
    }

    /** Opens the row's profile sheet, then its friend button's actions sheet, and presses button. */
    private static void friendAction(MainActivity main, int listId, int button) throws Exception {
        // Tapping the first row of the given list opens that user's profile sheet, which is then
        // found by its tag.
        row(main.findViewById(listId), 0).performClick();
        SignedInBackend.settle();
        find(main.getSupportFragmentManager(), "ProfileDetailsBottomSheet").requireView().findViewById(R.id.btnFriendAction).performClick();
        SignedInBackend.settle();
        // The actions sheet is looked for among the profile sheet's child fragments, taking the
        // last one. If there are none, the last fragment in the activity's own manager is used.
        Fragment actions = null;
        for (Fragment f : find(main.getSupportFragmentManager(), "ProfileDetailsBottomSheet").getChildFragmentManager().getFragments()) {
            actions = f;
        }
        if (actions == null) {
            actions = main.getSupportFragmentManager().getFragments().get(main.getSupportFragmentManager().getFragments().size() - 1);
        }
        actions.requireView().findViewById(button).performClick();
        SignedInBackend.settle();
    }

    /**
     * Scans the results array of friends/all/ for the nickname. Returns its friend_request_status
     * string, or null when the user is missing or the field is absent or JSON null.
     */
    private String statusOf(String nickname) throws Exception {
        for (JsonElement user : session.call(anna, "GET", "friends/all/", null).getAsJsonObject().getAsJsonArray("results")) {
            if (nickname.equals(user.getAsJsonObject().get("nickname").getAsString())) {
                JsonElement status = user.getAsJsonObject().get("friend_request_status");
                return status == null || status.isJsonNull() ? null : status.getAsString();
            }
        }
        return null;
    }

    @Test
    public void showsFriendsAndRequestsAndOpensFriendsProfile() throws Exception {
        session.call(session.token("vera@example.com", "secret3"), "POST", "friends/request/1/", "{}");
        MainActivity main = openFriends();
        // With the pending request, the friends list holds the one seeded friend and the not-found
        // label is hidden. The requests list has one row.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recyclerViewMyFriends)).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.tvNameFriendsNotFound).getVisibility());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recyclerViewRequests)).getAdapter().getItemCount());
        row(main.findViewById(R.id.recyclerViewMyFriends), 0).performClick();
        SignedInBackend.settle();
        View sheet = find(main.getSupportFragmentManager(), "ProfileDetailsBottomSheet").requireView();
        // Tapping the friend opens a sheet whose name line uses the same name-and-nickname format
        // as the profile header.
        assertEquals("Борис Котов · @boris", ((TextView) sheet.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void acceptingRequestMakesFriends() throws Exception {
        session.call(session.token("vera@example.com", "secret3"), "POST", "friends/request/1/", "{}");
        MainActivity main = openFriends();
        // Accepts through the request row's own button rather than a sheet.
        row(main.findViewById(R.id.recyclerViewRequests), 0).findViewById(R.id.action_apply).performClick();
        SignedInBackend.settle();
        JsonArray friends = session.call(anna, "GET", "friends/", null).getAsJsonArray();
        // Two friends afterwards, the seeded one plus the accepted requester, both on the backend
        // and in the on-screen list.
        assertEquals(2, friends.size());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerViewMyFriends)).getAdapter().getItemCount());
    }

    @Test
    public void decliningRequestLeavesNoFriendAndNoRequest() throws Exception {
        session.call(session.token("vera@example.com", "secret3"), "POST", "friends/request/1/", "{}");
        MainActivity main = openFriends();
        row(main.findViewById(R.id.recyclerViewRequests), 0).findViewById(R.id.action_decline).performClick();
        SignedInBackend.settle();
        // The friends count stays at the seeded one, the requester has no request status left, and
        // the requests list is empty.
        assertEquals(1, session.call(anna, "GET", "friends/", null).getAsJsonArray().size());
        assertEquals(null, statusOf("vera"));
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerViewRequests)).getAdapter().getItemCount());
    }

    @Test
    public void searchSendsAndCancelsRequest() throws Exception {
        MainActivity main = openFriends();
        ((EditText) main.findViewById(R.id.etSearchFriends)).setText("Вера");
        Thread.sleep(400);
        SignedInBackend.settle();
        // vera is no friend of anna's
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvNameFriendsNotFound).getVisibility());
        // No friend matches the query, so the not-found label shows, while the add-friends list
        // holds the one user found.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recyclerViewAddFriends)).getAdapter().getItemCount());
        // Sending a request sets the status to Requested; a second pass through the same sheets
        // cancels it and the status is gone.
        friendAction(main, R.id.recyclerViewAddFriends, R.id.btnAddFriend);
        assertEquals("Requested", statusOf("vera"));
        friendAction(main, R.id.recyclerViewAddFriends, R.id.btnCancelRequest);
        assertEquals(null, statusOf("vera"));
    }

    @Test
    public void everyWordOfTheQueryStartsOneOfTheFriendsNames() throws Exception {
        MainActivity main = openFriends();
        EditText query = main.findViewById(R.id.etSearchFriends);
        query.setText("Борис Котов");
        Thread.sleep(400);
        SignedInBackend.settle();
        // Both words start names of the one seeded friend, so that friend matches.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recyclerViewMyFriends)).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.tvNameFriendsNotFound).getVisibility());
        // With the second word changed to something none of the friend's names start with, nothing
        // matches and the not-found label appears.
        query.setText("Борис Вера");
        Thread.sleep(400);
        SignedInBackend.settle();
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerViewMyFriends)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvNameFriendsNotFound).getVisibility());
    }

    @Test
    public void removingFriendReachesBackend() throws Exception {
        MainActivity main = openFriends();
        // Removing the only seeded friend empties both the backend list and the adapter.
        friendAction(main, R.id.recyclerViewMyFriends, R.id.btnDeleteFriend);
        assertEquals(0, session.call(anna, "GET", "friends/", null).getAsJsonArray().size());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerViewMyFriends)).getAdapter().getItemCount());
    }

    @Test
    public void queryShorterThanThreeLettersIsNotSearched() throws Exception {
        MainActivity main = openFriends();
        ((EditText) main.findViewById(R.id.etSearchFriends)).setText("Ве");
        Thread.sleep(400);
        SignedInBackend.settle();
        // A two-letter query leaves the add-friends message on its default hint string.
        assertEquals(main.getString(R.string.friends_to_add_hint), ((TextView) main.findViewById(R.id.tvAddFriendsMessage)).getText().toString());
    }
}
