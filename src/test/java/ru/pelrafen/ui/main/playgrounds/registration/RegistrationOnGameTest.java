/*
 * Opens the game sign-up screen the way a user reaches it from playground 1's details. The details
 * activity is built with bundle_id 1, its sign-up button starts an activity for a result, and that
 * intent is replayed into a RegistrationOnGameActivity. open is public and static so other tests
 * can reuse it, and it needs an open SignedInBackend session. The test checks that picking a sport
 * type the profile lacks leaves the choice unchanged.
 */
package ru.pelrafen.ui.main.playgrounds.registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsActivity;

/** The game sign-up screen opened from the playground's details screen, signed in as anna (the sign-up itself: PlaygroundsFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class RegistrationOnGameTest {
    /**
     * Opened before each test and closed after it.
     */
    private SignedInBackend session;

    @Before
    public void signIn() throws Exception {
        session = new SignedInBackend("anna@example.com", "secret1");
    }

    @After
    public void stop() {
        session.close();
    }

    /** From the playground's details screen (Стадион Ракета), by its sign-up button. */
    public static RegistrationOnGameActivity open() throws Exception {
        Intent details = new Intent(RuntimeEnvironment.getApplication(), PlaygroundDetailsActivity.class).putExtra("bundle_id", 1);
        PlaygroundDetailsActivity playground = Robolectric.buildActivity(PlaygroundDetailsActivity.class, details).setup().get();
        SignedInBackend.settle();
        // callBt is the sign-up button, and the intent it starts is taken from the shadow
        // activity.
        playground.findViewById(R.id.callBt).performClick();
        Intent signUp = shadowOf(playground).getNextStartedActivityForResult().intent;
        RegistrationOnGameActivity activity = Robolectric.buildActivity(RegistrationOnGameActivity.class, signUp).setup().get();
        SignedInBackend.settle();
        return activity;
    }

    @Test
    public void aSportTypeMissingFromTheProfileIsNotChosen() throws Exception {
        RegistrationOnGameActivity activity = open();
        // The playground has football and basketball; anna plays only football.
        RecyclerView sports = activity.findViewById(R.id.rvSports);
        // Row 1 is the second sport type; clicking it only shows a toast, and the selection stays
        // at sport type 1.
        sports.getChildAt(1).performClick();
        assertEquals("Сначала добавьте «Баскетбол» в профиль", ShadowToast.getTextOfLatestToast());
        assertEquals(Long.valueOf(1), activity.getPresenter().getSelectedSportType());
    }
}
