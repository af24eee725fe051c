/*
 * Creates a team training event through the API, then opens CoachesFragment in MainActivity's
 * navigator with that event's id as its argument. It taps the first coach and then the invite
 * button. The outcome is checked three ways: the toast text, the fragment no longer being added,
 * and a coach booking in the backend that names the coach.
 */
package ru.pelrafen.ui.main.coaches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;

/** Inviting a coach to a team's training, signed in as boris, Ракета's captain, from the coaches list the event opens. */
@RunWith(RobolectricTestRunner.class)
public class CoachesFragmentTest {

    @Test
    public void theCaptainInvitesAFreeCoachToTheTraining() throws Exception {
        try (SignedInBackend session = new SignedInBackend("boris@example.com", "secret2")) {
            String boris = session.token("boris@example.com", "secret2");
            String date = LocalDate.now().plusDays(1).toString();
            // The pk from the create response is what ties the invitation to this training.
            long event = session.call(boris, "POST", "teams/1/events/", "{\"date\":\"" + date + "\",\"time\":\"10:00\"}")
                    .getAsJsonObject().get("pk").getAsLong();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            SignedInBackend.settle();
            // As the event's "invite a coach" opens it.
            CoachesFragment coaches = new CoachesFragment();
            Bundle arguments = new Bundle();
            // The id is passed as a long under event_id.
            arguments.putLong("event_id", event);
            coaches.setArguments(arguments);
            main.navigator.open(coaches);
            SignedInBackend.settle();
            RecyclerView list = coaches.requireView().findViewById(R.id.recyclerView);
            list.measure(0, 0);
            // Fixed layout bounds make the list create its rows, so getChildAt(0) is not null.
            list.layout(0, 0, 1080, 1920);
            assertEquals("Сергей Иванов", ((TextView) list.getChildAt(0).findViewById(R.id.itemTeamName)).getText().toString());

            // The row click opens the coach's card in the activity, which is why the invite button
            // is looked up on main rather than in the fragment.
            list.getChildAt(0).performClick();
            SignedInBackend.settle();
            TextView invite = main.findViewById(2131296400);
            assertEquals("Пригласить на тренировку", invite.getText().toString());
            invite.performClick();
            SignedInBackend.settle();
            assertEquals("Заявка тренеру отправлена. Статус — в профиле, в «Моих заявках»", ShadowToast.getTextOfLatestToast());
            // The card and the list beneath it close.
            assertFalse(coaches.isAdded());
            // Element 0 of the captain's bookings is taken to be the invitation just sent.
            JsonObject booking = session.call(boris, "GET", "bookings/", null).getAsJsonArray().get(0).getAsJsonObject();
            assertEquals("coach", booking.get("kind").getAsString());
            assertEquals("Сергей Иванов", booking.getAsJsonObject("partner").get("name").getAsString());
        }
    }
}
