/*
 * Tests the notifications screen reached from the profile tab. Other seeded accounts create friend
 * requests, game invitations and team invitations on the backend, and the test then accepts,
 * declines or swipes them away on screen. Each test owns its session through try-with-resources
 * instead of setup and teardown methods. openNotifications opens the screen and forces a layout of
 * its list, because rows are reached through getChildAt, which returns only laid-out views. After
 * a row is acted on, the list is laid out again before the next row is used. Results are checked
 * on the adapter, the profile tab's badge and the backend.
 */
package ru.pelrafen.ui.main.profile.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.profile.ProfileFragmentTest;

import utils.ExceptionLogger;

/** The notifications screen as anna opens it from the profile tab's bell. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    private static RecyclerView openNotifications(MainActivity main) throws InterruptedException {
        main.findViewById(2131296405).performClick();
        SignedInBackend.settle();
        RecyclerView list = main.findViewById(R.id.list);
        // A measure with unspecified specs followed by a layout into a 1080×1920 box makes the
        // list create and place its row views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Description text of the row at a child index; valid only after the list has been laid out.
     */
    private static String description(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.itemNotificationDescription)).getText().toString();
    }

    @Test
    public void acceptingAFriendRequestMakesFriendsAndClearsTheBadge() throws Exception {
        try (SignedInBackend session = new SignedInBackend("anna@example.com", "secret1")) {
            session.call(session.token("vera@example.com", "secret3"), "POST", "friends/request/1/", "{}");
            MainActivity main = ProfileFragmentTest.openProfile();
            RecyclerView list = openNotifications(main);
            BottomNavigationView tabs = ExceptionLogger.bottomNavigation(main);
            // One pending friend request shows as a badge of 1 on the profile tab.
            assertEquals(1, tabs.getBadge(R.id.tab_profile).getNumber());
            assertEquals("Вера Орлова хочет добавить вас в друзья", description(list, 0));

            list.getChildAt(0).findViewById(R.id.action_apply).performClick();
            SignedInBackend.settle();
            // The backend friends list, as JSON text, must now contain the requester's nickname as
            // a quoted string.
            assertTrue(session.call(session.token("anna@example.com", "secret1"), "GET", "friends/", null).toString().contains("\"vera\""));
            assertEquals(0, list.getAdapter().getItemCount());
            // With no requests left, the badge is removed rather than set to zero.
            assertNull(tabs.getBadge(R.id.tab_profile));
        }
    }

    @Test
    public void decliningAGameInvitationDropsIt() throws Exception {
        try (SignedInBackend session = new SignedInBackend("anna@example.com", "secret1")) {
            String date = LocalDate.now().plusDays(1).toString();
            // A second seeded account invites user 1 to a game tomorrow at 18:00 on playground 1.
            session.call(session.token("boris@example.com", "secret2"), "POST", "playground/invite/1/",
                    "{\"to_user\":[1],\"date\":\"" + date + "\",\"time\":\"18:00:00\",\"sport_type\":1}");
            MainActivity main = ProfileFragmentTest.openProfile();
            RecyclerView list = openNotifications(main);
            // The description doubles as the failure message, so a mismatch prints what was
            // actually shown.
            assertTrue(description(list, 0), description(list, 0).startsWith("Борис Котов приглашает вас на игру в 18:00"));

            list.getChildAt(0).findViewById(R.id.action_decline).performClick();
            SignedInBackend.settle();
            String notices = session.call(session.token("anna@example.com", "secret1"), "GET", "playground/notifications/", null).toString();
            // After declining, no notification on the backend mentions the invitation's date.
            assertFalse(notices, notices.contains(date));
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void acceptingAGameInvitationSignsUpAndDecliningAFriendRequestDropsIt() throws Exception {
        try (SignedInBackend session = new SignedInBackend("anna@example.com", "secret1")) {
            String date = LocalDate.now().plusDays(1).toString();
            session.call(session.token("boris@example.com", "secret2"), "POST", "playground/invite/1/",
                    "{\"to_user\":[1],\"date\":\"" + date + "\",\"time\":\"18:00:00\",\"sport_type\":1}");
            session.call(session.token("vera@example.com", "secret3"), "POST", "friends/request/1/", "{}");
            MainActivity main = ProfileFragmentTest.openProfile();
            RecyclerView list = openNotifications(main);
            // Invitations first, then friend requests.
            assertEquals(2, list.getAdapter().getItemCount());
            // Row 0 is the invitation; accepting it should sign the account up for the game.
            list.getChildAt(0).findViewById(R.id.action_apply).performClick();
            SignedInBackend.settle();
            // Laid out again so that child 0 is now the friend request, which is then declined.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).findViewById(R.id.action_decline).performClick();
            SignedInBackend.settle();

            String anna = session.token("anna@example.com", "secret1");
            // The first match has the invitation's date, no notifications remain, and the
            // requester is not a friend.
            assertEquals(date, session.call(anna, "GET", "playground/match/", null).getAsJsonArray().get(0).getAsJsonObject().get("date").getAsString());
            assertEquals(0, session.call(anna, "GET", "playground/notifications/", null).getAsJsonObject().get("count").getAsInt());
            assertFalse(session.call(anna, "GET", "friends/", null).toString().contains("\"vera\""));
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void aTeamInvitationShowsAndItsNoticeIsSwipedAway() throws Exception {
        try (SignedInBackend session = new SignedInBackend("anna@example.com", "secret1")) {
            // A team invitation for user 1 appears as one row in the requests container and as a
            // notice line in the notices container.
            session.call(session.token("boris@example.com", "secret2"), "POST", "teams/1/invite/", "{\"profiles\":[1]}");
            MainActivity main = ProfileFragmentTest.openProfile();
            openNotifications(main);
            ViewGroup notices = main.findViewById(R.id.notices_container);
            ViewGroup requests = main.findViewById(R.id.requests_container);
            assertEquals(1, requests.getChildCount());
            // The notice text is the second child of the first notice row.
            TextView notice = (TextView) ((ViewGroup) notices.getChildAt(0)).getChildAt(1);
            assertEquals("⏳ Вас зовут в команду «Ракета» ›", notice.getText().toString());

            // An exact width of 1080 with unspecified height, then a layout 200 px tall, gives the
            // notice real bounds so the touch events land on it.
            notices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
            notices.layout(0, 0, 1080, 200);
            long now = SystemClock.uptimeMillis();
            // A leftward drag from x 900 to 300 at y 50 over 100 ms of event time, sent as down,
            // move and up.
            notice.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 900, 50, 0));
            notice.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 300, 50, 0));
            notice.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 300, 50, 0));
            // Idling the main looper for one second lets work the swipe posted on it run before
            // the backend is settled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            SignedInBackend.settle();
            // The notice is gone from the screen and the backend's team_notices list is empty.
            assertEquals(0, notices.getChildCount());
            assertEquals(0, session.call(session.token("anna@example.com", "secret1"), "GET", "playground/notifications/", null)
                    .getAsJsonObject().getAsJsonArray("team_notices").size());
        }
    }
}
