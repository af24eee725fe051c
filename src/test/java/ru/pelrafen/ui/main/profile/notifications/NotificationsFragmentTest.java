package ru.pelrafen.ui.main.profile.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;

import utils.ExceptionLogger;

/** The notifications screen as anna opens it from the profile tab's bell. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    private static RecyclerView openNotifications(MainActivity main) throws InterruptedException {
        SignedInBackend.settle();
        ExceptionLogger.bottomNavigation(main).setSelectedItemId(R.id.tab_profile);
        SignedInBackend.settle();
        main.findViewById(2131296405).performClick();
        SignedInBackend.settle();
        RecyclerView list = main.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String description(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.itemNotificationDescription)).getText().toString();
    }

    @Test
    public void acceptingAFriendRequestMakesFriendsAndClearsTheBadge() throws Exception {
        try (SignedInBackend session = new SignedInBackend("anna@example.com", "secret1")) {
            session.call(session.token("vera@example.com", "secret3"), "POST", "friends/request/1/", "{}");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = openNotifications(main);
            BottomNavigationView tabs = ExceptionLogger.bottomNavigation(main);
            assertEquals(1, tabs.getBadge(R.id.tab_profile).getNumber());
            assertEquals("Вера Орлова хочет добавить вас в друзья", description(list, 0));

            list.getChildAt(0).findViewById(R.id.action_apply).performClick();
            SignedInBackend.settle();
            assertTrue(session.call(session.token("anna@example.com", "secret1"), "GET", "friends/", null).toString().contains("\"vera\""));
            assertEquals(0, list.getAdapter().getItemCount());
            assertNull(tabs.getBadge(R.id.tab_profile));
        }
    }

    @Test
    public void decliningAGameInvitationDropsIt() throws Exception {
        try (SignedInBackend session = new SignedInBackend("anna@example.com", "secret1")) {
            String date = LocalDate.now().plusDays(1).toString();
            session.call(session.token("boris@example.com", "secret2"), "POST", "playground/invite/1/",
                    "{\"to_user\":[1],\"date\":\"" + date + "\",\"time\":\"18:00:00\",\"sport_type\":1}");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = openNotifications(main);
            assertTrue(description(list, 0), description(list, 0).startsWith("Борис Котов приглашает вас на игру в 18:00"));

            list.getChildAt(0).findViewById(R.id.action_decline).performClick();
            SignedInBackend.settle();
            String notices = session.call(session.token("anna@example.com", "secret1"), "GET", "playground/notifications/", null).toString();
            assertFalse(notices, notices.contains(date));
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }
}
