package ru.pelrafen.ui.main.playgrounds.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.pelrafen.R;

/** The game sign-up as the details screen opens it, signed in as anna, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationOnGameTest {
    private SignedInBackend session;

    @Before
    public void signIn() throws Exception {
        session = new SignedInBackend("anna@example.com", "secret1");
    }

    @After
    public void stop() {
        session.close();
    }

    private RegistrationOnGameActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistrationOnGameActivity.class)
                .putExtra("bundle_playground_id", 1);
        return Robolectric.buildActivity(RegistrationOnGameActivity.class, intent).setup().get();
    }

    @Test
    public void signingUpAddsThePlayerToTheChosenSlot() throws Exception {
        RegistrationOnGameActivity activity = open();
        SignedInBackend.settle();
        // Football (anna's sport) and the day's first slot come chosen.
        String time = activity.getPresenter().getSelectedTime().getTime();
        assertEquals(Long.valueOf(1), activity.getPresenter().getSelectedSportType());
        activity.findViewById(R.id.registerButton).performClick();
        SignedInBackend.settle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SuccessRegistrationOnGameDialog"));
        JsonArray games = session.call(session.token("anna@example.com", "secret1"), "GET", "playground/match/", null).getAsJsonArray();
        JsonObject game = games.get(0).getAsJsonObject();
        assertEquals(activity.getPresenter().getSelectedDate(), game.get("date").getAsString());
        assertEquals(time.substring(0, 5), game.get("time").getAsString().substring(0, 5));
    }

    @Test
    public void aSportTypeMissingFromTheProfileIsNotChosen() throws Exception {
        RegistrationOnGameActivity activity = open();
        SignedInBackend.settle();
        // The playground has football and basketball; anna plays only football.
        RecyclerView sports = activity.findViewById(R.id.rvSports);
        sports.getChildAt(1).performClick();
        assertEquals("Сначала добавьте «Баскетбол» в профиль", ShadowToast.getTextOfLatestToast());
        assertEquals(Long.valueOf(1), activity.getPresenter().getSelectedSportType());
    }
}
