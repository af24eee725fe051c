/*
 * Drives MainActivity against a signed-in backend session opened with try-with-resources, so each
 * test's session closes even when an assertion fails. Tab state is read from the activity's
 * navigator. Badges come from the bottom navigation, and the permission request comes from
 * Robolectric shadows. Backend changes are made with per-user tokens before or while the screen is
 * open, and each UI step is followed by settle before its results are asserted.
 */
package ru.pelrafen.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.place.NotificationsRefreshEvent;

import backend.SignedInBackend;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.pelrafen.R;

import utils.ExceptionLogger;

/** The main screen from a saved session: tabs, badges, the push token and the notification permission. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static int selectedTab(MainActivity activity) {
        // Reads the index from the navigator's tab state rather than from the bottom bar, so the
        // asserts check the navigator's own record.
        return activity.navigator.tabState.getSelectedTabIndex();
    }

    @Test
    public void tabsSwitchGoBackAndSurviveRecreate() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("anna@example.com", "secret1")) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            SignedInBackend.settle();
            BottomNavigationView tabs = ExceptionLogger.bottomNavigation(controller.get());
            tabs.setSelectedItemId(R.id.tab_teams);
            SignedInBackend.settle();
            assertEquals(2, selectedTab(controller.get()));
            tabs.setSelectedItemId(R.id.tab_profile);
            SignedInBackend.settle();
            assertEquals(4, selectedTab(controller.get()));

            // recreate destroys and rebuilds the activity, and controller.get() then returns the
            // new instance. The profile index 4 must come back from saved state.
            controller.recreate();
            SignedInBackend.settle();
            assertEquals(4, selectedTab(controller.get()));

            // Back from a tab's root returns to the tab visited before it, and leaves only from the first tab.
            controller.get().onBackPressed();
            SignedInBackend.settle();
            // The visit history is 0, 2, 4, so the first back from profile lands on teams (2), and
            // the activity stays open.
            assertEquals(2, selectedTab(controller.get()));
            assertFalse(controller.get().isFinishing());
            controller.get().onBackPressed();
            SignedInBackend.settle();
            assertEquals(0, selectedTab(controller.get()));
            controller.get().onBackPressed();
            // At tab 0 there is nothing left to pop, so a further back finishes the activity.
            assertTrue(controller.get().isFinishing());
        }
    }

    @Test
    public void badgesCountRequestsAndNotificationsAndFollowRefresh() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("anna@example.com", "secret1")) {
            String vera = backend.token("vera@example.com", "secret3");
            String anna = backend.token("anna@example.com", "secret1");
            // Baseline for the profile badge: the notification count this user already had before
            // the friend request. It may be zero.
            int before = backend.call(anna, "GET", "playground/notifications/", null).getAsJsonObject().get("count").getAsInt();
            // A friend request from another user to user 1 must add exactly one to the badge.
            backend.call(vera, "POST", "friends/request/1/", "{}");

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            SignedInBackend.settle();
            BottomNavigationView tabs = ExceptionLogger.bottomNavigation(activity);
            // The badge equals the prior count plus the pending request; for example, 3
            // notifications give 4.
            assertEquals(before + 1, tabs.getBadge(R.id.tab_profile).getNumber());

            // Accepting request 3 clears the pending request, so after the refresh the badge is
            // expected back at the baseline.
            backend.call(anna, "POST", "friends/accept/3/", "{}");
            // The recount is triggered by pushing the event onto the activity's bus subject, not
            // by the backend change alone.
            activity.rxEventBus.subject.onNext(new NotificationsRefreshEvent());
            SignedInBackend.settle();
            // A zero count shows as no badge at all, not as a badge reading 0.
            if (before == 0) {
                assertNull(tabs.getBadge(R.id.tab_profile));
            } else {
                assertEquals(before, tabs.getBadge(R.id.tab_profile).getNumber());
            }
        }
    }

    @Test
    public void openingSendsThePushTokenAndAsksToNotify() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("anna@example.com", "secret1")) {
            // With location granted, the map tab asks for nothing, so the last request is the main screen's.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            SignedInBackend.settle();
            // getResult() reads the token task's result. The backend's device record for user 1
            // must hold the same token.
            String token = FirebaseMessaging.getInstance().getToken().getResult();
            assertEquals(token, backend.backend.device(1));
            // requestedPermissions is an array, so the notification permission may be asked for
            // together with others in the same request.
            assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                    .contains("android.permission.POST_NOTIFICATIONS"));
        }
    }
}
