/*
 * Drives the signed-in main screen into its profile tab under Robolectric and checks what it shows
 * and what it starts, against a backend session opened before each test and closed after it. The
 * other profile tests reuse the static helpers openProfile and started. openProfile builds
 * MainActivity, settles, switches to the profile tab and settles again. started polls the
 * activity's queue of started intents for one that matches. Tests that need other backend state
 * make their calls before openProfile, so the screen picks it up on its first load.
 */
package ru.pelrafen.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.data.AppPreferences;

import backend.SignedInBackend;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.registration.RegistrationActivity;

import utils.ExceptionLogger;

/** The profile tab from the start: MainActivity with a saved session, then the last tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    /**
     * Backend session for the current test, created in signIn and closed in close. Tests also use
     * its token and call methods to act as other seeded accounts.
     */
    private SignedInBackend session;

    @Before
    public void signIn() throws Exception {
        session = new SignedInBackend("anna@example.com", "secret1");
    }

    @After
    public void close() {
        session.close();
    }

    /** MainActivity from a saved session with its profile tab chosen and loaded. */
    public static MainActivity openProfile() throws Exception {
        // setup() takes the activity through create, start and resume. Settling after both the
        // start and the tab switch means the caller gets the tab only after the work those steps
        // began.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedInBackend.settle();
        ExceptionLogger.bottomNavigation(main).setSelectedItemId(R.id.tab_profile);
        SignedInBackend.settle();
        return main;
    }

    /** The next activity started with this action or class, past others (the main screen asks for permissions). */
    public static Intent started(android.app.Activity activity, String actionOrClass) throws Exception {
        // Each poll either takes one started intent off the queue or, when the queue is empty,
        // sleeps 10 ms and runs the main looper. 3000 empty polls come to roughly 30 s of waiting.
        // Intents that don't match are dropped, which is how earlier launches are skipped. Returns
        // null when no match turns up.
        for (int i = 0; i < 3000; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            } else if (actionOrClass.equals(intent.getAction()) || intent.getComponent() != null && actionOrClass.equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Reads a TextView's current text as a String; the cast fails if the id names another widget
     * type.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProfileFromBackendWithNotificationsMark() throws Exception {
        // A pending friend request from a second seeded account is sent before the screen loads.
        // It is what should switch the bell to its active icon.
        session.call(session.token("vera@example.com", "secret3"), "POST", "friends/request/1/", "{}");
        MainActivity main = openProfile();
        ImageView notifications = main.findViewById(R.id.btnNotifications);
        // getCreatedFromResId tells which drawable resource the bell image was built from.
        assertEquals(R.drawable.ic_notifications_active, shadowOf(notifications.getDrawable()).getCreatedFromResId());
        assertEquals("Анна Смирнова · @anna", text(main, R.id.tvName));
        assertTrue(text(main, R.id.tvAge).contains("Москва"));
        assertEquals("Любитель", text(main, R.id.tvLevel));
        assertEquals("Нападающий", text(main, R.id.tvPosition));
    }

    @Test
    public void ageCountsOnlyFullYearsBeforeThisYearsBirthday() throws Exception {
        // Twenty years old tomorrow, so nineteen today.
        String born = java.time.LocalDate.now().minusYears(20).plusDays(1).toString();
        // The birth date is patched on the backend before the profile opens, so the first load
        // already carries it. tvAge holds more than the age, hence startsWith.
        session.call(session.token("anna@example.com", "secret1"), "PATCH", "profile/update/", "{\"date_of_birth\":\"" + born + "\"}");
        MainActivity main = openProfile();
        assertTrue(text(main, R.id.tvAge).startsWith("19 лет"));
    }

    @Test
    public void instagramOpensPlayersPage() throws Exception {
        session.call(session.token("anna@example.com", "secret1"), "PATCH", "profile/update/", "{\"instagram\":\"anna.plays\"}");
        MainActivity main = openProfile();
        main.findViewById(R.id.ivInstagram).performClick();
        Intent intent = started(main, Intent.ACTION_VIEW);
        // The tap must start a view intent whose data is the fixed profile-link prefix followed by
        // the stored handle.
        assertEquals("http://instagram.com/_u/anna.plays", intent.getDataString());
    }

    @Test
    public void shareOffersThePlayersStoryPicture() throws Exception {
        MainActivity main = openProfile();
        main.findViewById(R.id.btnShare).performClick();
        // The share intent comes wrapped in a chooser. The inner intent is read from EXTRA_INTENT
        // and must have a PNG type.
        Intent share = started(main, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
    }

    @Test
    public void logoutClearsSessionAndOpensSignIn() throws Exception {
        MainActivity main = openProfile();
        main.findViewById(R.id.tvLogout).performClick();
        // Logout asks first: the latest dialog is the confirmation, and its positive button
        // performs the sign-out.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SignedInBackend.settle();
        assertTrue(started(main, RegistrationActivity.class.getName()) != null);
        // A new AppPreferences instance reads the stored token apart from the activity; after
        // logout it must be empty.
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication(), new Gson());
        assertEquals("", preferences.getApiToken());
    }
}
