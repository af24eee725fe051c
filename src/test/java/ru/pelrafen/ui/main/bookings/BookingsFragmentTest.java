/*
 * Checks bookings end to end against a signed-in session. One test submits a rental for playground
 * 2 from the game sign-up screen and reads the backend's record. The other creates a rental
 * through the API, opens the profile's bookings list and cancels it through the confirmation
 * dialog. firstBooking fetches the user's bookings with a fresh token and returns element 0, so
 * each test relies on its booking being first in that list.
 */
package ru.pelrafen.ui.main.bookings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;
import ru.pelrafen.ui.main.profile.ProfileFragmentTest;

/** The user's bookings, signed in as anna: a rental asked for at a paid hall, then cancelled from the profile. */
@RunWith(RobolectricTestRunner.class)
public class BookingsFragmentTest {

    private static JsonObject firstBooking(SignedInBackend session) throws Exception {
        // Throws when the user has no bookings, because get(0) on an empty JsonArray is out of
        // range.
        return session.call(session.token("anna@example.com", "secret1"), "GET", "bookings/", null).getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void aPaidHallIsRentedFromTheSignUpScreen() throws Exception {
        try (SignedInBackend session = new SignedInBackend("anna@example.com", "secret1")) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistrationOnGameActivity.class)
                    .putExtra("bundle_playground_id", 2);
            RegistrationOnGameActivity activity = Robolectric.buildActivity(RegistrationOnGameActivity.class, intent).setup().get();
            SignedInBackend.settle();
            activity.findViewById(R.id.registerButton).performClick();
            SignedInBackend.settle();

            // The confirmation is the latest dialog shown, and its text sits in the platform
            // message view.
            AlertDialog sent = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Заявка на аренду площадки отправлена. Статус рассмотрения — в профиле, в разделе «Мои заявки».",
                    ((TextView) sent.findViewById(android.R.id.message)).getText().toString());
            JsonObject booking = firstBooking(session);
            assertEquals("rental", booking.get("kind").getAsString());
            // The booked date must match the date the presenter had selected when the button was
            // pressed.
            assertEquals(activity.getPresenter().getSelectedDate(), booking.get("date").getAsString());
            assertEquals(1500, booking.get("price").getAsInt());
        }
    }

    @Test
    public void aBookingIsListedAndCancelledFromTheProfile() throws Exception {
        try (SignedInBackend session = new SignedInBackend("anna@example.com", "secret1")) {
            // LocalDate.toString gives the ISO yyyy-MM-dd form that the JSON body sends; tomorrow
            // keeps the rental in the future.
            String date = LocalDate.now().plusDays(1).toString();
            session.call(session.token("anna@example.com", "secret1"), "POST", "bookings/rental/",
                    "{\"playground\":2,\"date\":\"" + date + "\",\"time\":\"10:00\"}");
            MainActivity main = ProfileFragmentTest.openProfile();
            main.findViewById(2131296481).performClick();
            SignedInBackend.settle();
            RecyclerView list = main.findViewById(R.id.recyclerView);
            // A RecyclerView creates no row views until it is measured and laid out; without these
            // calls getChildAt(0) would be null.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            assertEquals("Аренда: Зал Олимп", ((TextView) list.getChildAt(0).findViewById(R.id.bookingTitle)).getText().toString());
            // A fresh rental is listed with the awaiting-payment status.
            assertEquals("Ждёт оплаты", ((TextView) list.getChildAt(0).findViewById(R.id.bookingStatus)).getText().toString());

            list.getChildAt(0).findViewById(R.id.btnCancelBooking).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            SignedInBackend.settle();
            // The backend status is checked first, then the list is laid out again below so the
            // rebound row can be read.
            assertEquals("cancelled", firstBooking(session).get("status").getAsString());
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            assertEquals("Отменена", ((TextView) list.getChildAt(0).findViewById(R.id.bookingStatus)).getText().toString());
        }
    }
}
