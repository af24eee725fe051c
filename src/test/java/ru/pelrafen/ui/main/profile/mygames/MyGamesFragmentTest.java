/*
 * Tests the my-games screen from the profile tab against a game the signed-in account books during
 * setup. Setup books a weekday slot and keeps the new game's pk, which the archive test uses to
 * finish the game through the backend. Cancellation goes through a DeleteEntryBottomSheet, both
 * from the list row and from the details activity. Each cancellation is checked on screen and in
 * the backend's match list.
 */
package ru.pelrafen.ui.main.profile.mygames;

import static backend.SignedInBackend.find;
import static backend.SignedInBackend.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.profile.ProfileFragmentTest;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity;

/** My games from the profile tab: the actual and archive lists, and a game's details. */
@RunWith(RobolectricTestRunner.class)
public class MyGamesFragmentTest {
    private SignedInBackend session;
    private String token;
    private long gameId;

    @Before
    public void signInWithGame() throws Exception {
        session = new SignedInBackend("anna@example.com", "secret1");
        token = session.token("anna@example.com", "secret1");
        // The game is booked two days ahead and moved two more days if that lands on a weekend.
        // Saturday becomes Monday and Sunday becomes Tuesday, so the booking always falls on a
        // weekday.
        LocalDate day = LocalDate.now().plusDays(2);
        if (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            day = day.plusDays(2);
        }
        // Books playground 1 at 18:00 for sport type 1, then keeps the pk of the first entry in
        // the match list.
        session.call(token, "POST", "playground/signup/register/1/", "{\"date\":\"" + day + "\",\"time\":\"18:00\",\"sport_type\":1}");
        gameId = session.call(token, "GET", "playground/match/", null).getAsJsonArray().get(0).getAsJsonObject().get("pk").getAsLong();
    }

    @After
    public void close() {
        session.close();
    }

    private static MainActivity openGames() throws Exception {
        MainActivity main = ProfileFragmentTest.openProfile();
        main.findViewById(R.id.btnGames).performClick();
        SignedInBackend.settle();
        return main;
    }

    /**
     * Finds the confirmation sheet by tag in the given manager and presses confirm. It serves both
     * the main activity and the details activity.
     */
    private static void confirmSheet(FragmentManager manager) throws Exception {
        Fragment sheet = find(manager, "DeleteEntryBottomSheet");
        sheet.requireView().findViewById(R.id.sheet_confirm).performClick();
        SignedInBackend.settle();
    }

    @Test
    public void actualGameIsCancelledAfterTheSheetAsks() throws Exception {
        MainActivity main = openGames();
        RecyclerView list = main.findViewById(R.id.myGamesList);
        View row = row(list, 0);
        assertEquals("Стадион Ракета", ((TextView) row.findViewById(R.id.playground_name)).getText().toString());
        // Cancel only opens the sheet; the game leaves the list and the backend once the sheet is
        // confirmed.
        row.findViewById(R.id.cancel_button).performClick();
        SignedInBackend.settle();
        confirmSheet(main.getSupportFragmentManager());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, session.call(token, "GET", "playground/match/", null).getAsJsonArray().size());
    }

    @Test
    public void archiveShowsFinishedGames() throws Exception {
        // The game is finished on the backend before the screen opens, so it should appear in the
        // archive and not in the actual list.
        session.call(token, "POST", "playground/match/finish/" + gameId + "/", "{}");
        MainActivity main = openGames();
        RecyclerView archive = main.findViewById(R.id.myGamesArchiveList);
        assertEquals(1, archive.getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.myGamesList)).getAdapter().getItemCount());
    }

    @Test
    public void detailsShowGameAndCancelRequest() throws Exception {
        MainActivity main = openGames();
        row(main.findViewById(R.id.myGamesList), 0).performClick();
        // The row tap's launch intent is taken from the queue and used to build the details
        // activity by hand.
        Intent intent = ProfileFragmentTest.started(main, MyGameDetailsActivity.class.getName());
        MyGameDetailsActivity details = Robolectric.buildActivity(MyGameDetailsActivity.class, intent).setup().get();
        SignedInBackend.settle();
        assertEquals("Стадион Ракета", ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Футбол", ((TextView) details.findViewById(R.id.tvGameType)).getText().toString());
        details.findViewById(R.id.btnDeleteEntry).performClick();
        SignedInBackend.settle();
        confirmSheet(details.getSupportFragmentManager());
        // Confirming the delete closes the details screen and removes the game on the backend.
        assertEquals(true, details.isFinishing());
        assertEquals(0, session.call(token, "GET", "playground/match/", null).getAsJsonArray().size());
    }
}
