/*
 * Follows one invitation from end to end. The sign-up screen comes from
 * RegistrationOnGameTest.open, its invite block starts the invite activity, a friend's row is
 * picked and sent, and then the server is read as that friend to find the invitation. The session
 * is opened in try-with-resources, so it closes even when an assertion fails.
 */
package ru.pelrafen.ui.main.playgrounds.registration.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameTest;

/** Inviting friends to a game from the game sign-up screen, signed in as anna. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    @Test
    public void theChosenFriendGetsTheInvitation() throws Exception {
        try (SignedInBackend session = new SignedInBackend("anna@example.com", "secret1")) {
            // From the game sign-up screen, once its date, time and sport type are chosen.
            RegistrationOnGameActivity game = RegistrationOnGameTest.open();
            // The date is read before leaving the screen, to match it against the invitation's
            // date.
            String date = game.getPresenter().getSelectedDate();
            game.findViewById(R.id.inviteFriendsBlock).performClick();
            Intent intent = shadowOf(game).getNextStartedActivity();
            InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class, intent).setup().get();
            SignedInBackend.settle();
            RecyclerView friends = activity.findViewById(R.id.friendsInviteFriendsActivityRecycler);
            // anna's one friend, boris
            assertEquals(1, friends.getAdapter().getItemCount());
            // and one to add, vera
            assertEquals(1, ((RecyclerView) activity.findViewById(R.id.addFriendsInviteFriendsActivityRecycler)).getAdapter().getItemCount());
            // Clicking the row selects the friend, and the invite button then sends to the
            // selection.
            friends.getChildAt(0).performClick();
            activity.findViewById(R.id.btnInviteFriends).performClick();
            SignedInBackend.settle();
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SuccessInviteFriendsBottomSheet"));
            // Read with the friend's own token, from the match_invitations list inside the
            // notifications' results.
            JsonObject notices = session.call(session.token("boris@example.com", "secret2"), "GET", "playground/notifications/", null).getAsJsonObject();
            JsonObject invitation = notices.getAsJsonObject("results").getAsJsonArray("match_invitations").get(0).getAsJsonObject();
            assertEquals(date, invitation.get("date").getAsString());
            assertEquals(1, invitation.get("profile_pk").getAsInt());
        }
    }
}
