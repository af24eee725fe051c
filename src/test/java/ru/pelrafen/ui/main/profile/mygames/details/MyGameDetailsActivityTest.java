/*
 * Tests presence confirmation on the game details screen, checked against what the backend stores
 * for the game. Setup books a game on a new playground, grants fine location and gives the
 * location library its application context. Each test plants a GPS fix through the shared location
 * manager, then builds the activity with the game id and the confirm flag. It waits for the
 * success or error dialog and reads is_visited from the stored game. close clears the planted fix
 * because that manager is shared across tests.
 */
package ru.pelrafen.ui.main.profile.mygames.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.SignedInBackend;

import com.google.gson.JsonObject;

import dialogs.ErrorConfirmGameDialog;

import java.time.ZoneId;

import location.LocationProviders;

import net.teltelix.rxlocationmanager.ContextProvider;
import java.time.ZonedDateTime;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import ru.pelrafen.R;

/**
 * A game's details opened as the game reminder opens them (game id, confirm presence), for a game
 * at this hour on a playground open all day.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGameDetailsActivityTest {
    private SignedInBackend session;
    private String token;
    private long gameId;

    @Before
    public void signInWithGameNow() throws Exception {
        session = new SignedInBackend("anna@example.com", "secret1");
        token = session.token("anna@example.com", "secret1");
        // Builds one opening-hours entry per weekday 1 to 7, each from 00:00 to 23:59, with a
        // comma only before entries after the first so the JSON array stays well formed.
        StringBuilder allDay = new StringBuilder();
        for (int day = 1; day <= 7; day++) {
            allDay.append(day == 1 ? "" : ",").append("{\"weekday\":").append(day).append(",\"from_hour\":\"00:00\",\"to_hour\":\"23:59\"}");
        }
        long playground = session.call(token, "POST", "playground/create/", "{\"title\":\"Двор\",\"latitude\":55.75,\"longitude\":37.62,"
                + "\"sport_types\":[{\"sport_type\":1}],\"openning_times\":[" + allDay + "]}").getAsJsonObject().get("id").getAsLong();
        // The booking time is the current hour in that zone, padded to two digits; hour 9, for
        // example, gives 09:00.
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Europe/Moscow"));
        session.call(token, "POST", "playground/signup/register/" + playground + "/",
                "{\"date\":\"" + now.toLocalDate() + "\",\"time\":\"" + String.format("%02d:00", now.getHour()) + "\",\"sport_type\":1}");
        // Keeps the pk of the first match returned; it feeds the intent extra and the game()
        // read-back.
        gameId = session.call(token, "GET", "playground/match/", null).getAsJsonArray().get(0).getAsJsonObject().get("pk").getAsLong();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // What the manifest's startup provider does in the app's process (Robolectric starts no providers).
        ContextProvider.appContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void close() {
        // The location manager outlives the test: later tests start with no fix.
        shadowOf((LocationManager) LocationProviders.lazyLocationManager.getValue()).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        session.close();
    }

    /**
     * Plants a GPS fix at the given coordinates, stamped with the current time, then opens the
     * details with the game id and the confirm flag set.
     */
    private MyGameDetailsActivity openConfirming(double latitude, double longitude) throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        // The location library keeps the first manager it was handed (one application a process).
        ShadowLocationManager locations = shadowOf((LocationManager) LocationProviders.lazyLocationManager.getValue());
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyGameDetailsActivity.class)
                .putExtra("bundle_game_id", gameId).putExtra("bundle_confirm_presence", true);
        MyGameDetailsActivity details = Robolectric.buildActivity(MyGameDetailsActivity.class, intent).setup().get();
        // Permission, location and the visit's answer come one after another: wait for the answer's dialog.
        FragmentManager shown = details.getSupportFragmentManager();
        // Runs at most 10 settle rounds and stops as soon as either dialog's tag appears. If
        // neither appears, the callers' lookups find nothing.
        for (int i = 0; i < 10 && shown.findFragmentByTag("SuccessConfirmGameDialog") == null && shown.findFragmentByTag("ErrorConfirmGameDialog") == null; i++) {
            SignedInBackend.settle();
        }
        return details;
    }

    private JsonObject game() throws Exception {
        return session.call(token, "GET", "playground/match/" + gameId + "/", null).getAsJsonObject();
    }

    @Test
    public void confirmsPresenceAtThePlayground() throws Exception {
        // The fix equals the playground's coordinates, so the backend records the visit and the
        // success dialog is shown.
        MyGameDetailsActivity details = openConfirming(55.75, 37.62);
        assertTrue(game().get("is_visited").getAsBoolean());
        assertTrue(details.getSupportFragmentManager().findFragmentByTag("SuccessConfirmGameDialog") != null);
    }

    @Test
    public void presenceFarAwayShowsBackendsMessage() throws Exception {
        // A fix far from the playground: the error dialog carries the backend's message, and the
        // game gets no is_visited field.
        MyGameDetailsActivity details = openConfirming(59.93, 30.31);
        ErrorConfirmGameDialog dialog = (ErrorConfirmGameDialog) details.getSupportFragmentManager().findFragmentByTag("ErrorConfirmGameDialog");
        assertEquals("Вы далеко от площадки", dialog.message);
        assertFalse(game().has("is_visited"));
    }

    @Test
    public void cancelledParticipationIsUncounted() throws Exception {
        MyGameDetailsActivity details = openConfirming(55.75, 37.62);
        // After a successful confirmation, the logs button opens a sheet. Confirming it cancels
        // participation, which the backend stores as is_visited false.
        details.findViewById(R.id.ivLogs).performClick();
        SignedInBackend.settle();
        List<Fragment> shown = details.getSupportFragmentManager().getFragments();
        shown.get(shown.size() - 1).requireView().findViewById(R.id.sheet_confirm).performClick();
        SignedInBackend.settle();
        assertFalse(game().get("is_visited").getAsBoolean());
    }
}
