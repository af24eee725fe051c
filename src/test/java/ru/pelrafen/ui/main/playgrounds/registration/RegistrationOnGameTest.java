package ru.pelrafen.ui.main.playgrounds.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsActivity;

/** The game sign-up from the playground's details screen, signed in as anna, against the backend stand-in. */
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

    /** From the playground's details screen (Стадион Ракета), by its sign-up button. */
    public static RegistrationOnGameActivity open() throws Exception {
        Intent details = new Intent(RuntimeEnvironment.getApplication(), PlaygroundDetailsActivity.class).putExtra("bundle_id", 1);
        PlaygroundDetailsActivity playground = Robolectric.buildActivity(PlaygroundDetailsActivity.class, details).setup().get();
        SignedInBackend.settle();
        playground.findViewById(R.id.callBt).performClick();
        Intent signUp = shadowOf(playground).getNextStartedActivityForResult().intent;
        RegistrationOnGameActivity activity = Robolectric.buildActivity(RegistrationOnGameActivity.class, signUp).setup().get();
        SignedInBackend.settle();
        return activity;
    }

    @Test
    public void signingUpAddsThePlayerToTheChosenDateTimeAndTeam() throws Exception {
        RegistrationOnGameActivity activity = open();
        // Football (anna's sport) comes chosen; she picks the second date, its second time and the black team.
        assertEquals(Long.valueOf(1), activity.getPresenter().getSelectedSportType());
        activity.findViewById(R.id.dateBlock).performClick();
        shadowOf(activity.getMainLooper()).idle();
        ListView dates = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        dates.performItemClick(null, 1, 1);
        SignedInBackend.settle();
        ((RecyclerView) activity.findViewById(R.id.rvTime)).getChildAt(1).performClick();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        String date = activity.getPresenter().getSelectedDate();
        String time = activity.getPresenter().getSelectedTime().getTime();
        activity.findViewById(R.id.registerButton).performClick();
        SignedInBackend.settle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SuccessRegistrationOnGameDialog"));
        JsonArray games = session.call(session.token("anna@example.com", "secret1"), "GET", "playground/match/", null).getAsJsonArray();
        JsonObject game = games.get(0).getAsJsonObject();
        assertEquals(date, game.get("date").getAsString());
        assertTrue(LocalDate.parse(date).isAfter(LocalDate.now()));
        assertEquals(time.substring(0, 5), game.get("time").getAsString().substring(0, 5));
        assertEquals(2, game.get("team_number").getAsInt());
    }

    @Test
    public void aSportTypeMissingFromTheProfileIsNotChosen() throws Exception {
        RegistrationOnGameActivity activity = open();
        // The playground has football and basketball; anna plays only football.
        RecyclerView sports = activity.findViewById(R.id.rvSports);
        sports.getChildAt(1).performClick();
        assertEquals("Сначала добавьте «Баскетбол» в профиль", ShadowToast.getTextOfLatestToast());
        assertEquals(Long.valueOf(1), activity.getPresenter().getSelectedSportType());
    }
}
