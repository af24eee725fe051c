/*
 * Tests the tournaments list, opened through the bottom bar's tab_teams item, and a tournament's
 * page, against a signed-in backend session. Each test builds MainActivity, selects the tab
 * through ExceptionLogger.bottomNavigation, and calls SignedInBackend.settle after every step that
 * sends a request, so lists and dialogs hold the backend's answers before they are read. The first
 * test applies the captain's team from the page and checks the booking stored by the backend; the
 * second drives the filter dialog and checks the adapter's item count.
 */
package ru.pelrafen.ui.main.tournaments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.profile.edit.TournamentFilterDialog;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;

import utils.ExceptionLogger;

/** The tournaments tab, signed in as boris, captain of the football team Ракета. */
@RunWith(RobolectricTestRunner.class)
public class TournamentsFragmentTest {

    /**
     * Searches only the activity's top-level fragments; a page held by a child fragment manager
     * would not be found and the test fails with this AssertionError.
     */
    private static View pageOf(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TournamentFragment) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("the tournament's page is not open");
    }

    @Test
    public void aCaptainAppliesHisTeamFromTheTournamentsPage() throws Exception {
        try (SignedInBackend session = new SignedInBackend("boris@example.com", "secret2")) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            SignedInBackend.settle();
            ExceptionLogger.bottomNavigation(main).setSelectedItemId(R.id.tab_teams);
            SignedInBackend.settle();
            RecyclerView list = main.findViewById(R.id.recyclerView);
            // A RecyclerView creates row views only on layout, so the list is measured and laid
            // out at phone size before getChildAt(0) is read.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            assertEquals("Кубок Лиги двора", ((TextView) list.getChildAt(0).findViewById(R.id.itemTeamName)).getText().toString());
            // The row's meta line begins with the organizer and the entry fee.
            assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.itemTeamMeta)).getText().toString().startsWith("Лига двора · 5000 ₽"));

            list.getChildAt(0).performClick();
            SignedInBackend.settle();
            View page = pageOf(main);
            TextView button = page.findViewById(R.id.actionButton);
            assertEquals("Подать заявку", button.getText().toString());
            assertTrue(((TextView) page.findViewById(R.id.titleText)).getText().toString().contains("Организатор: Лига двора"));
            // The button opens a platform AlertDialog, not the appcompat one TeamScreens.press
            // casts to; its positive button confirms the application.
            button.performClick();
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            SignedInBackend.settle();

            // bookings/ answers with a JSON array, and the first entry is the booking just made.
            JsonObject booking = session.call(session.token("boris@example.com", "secret2"), "GET", "bookings/", null)
                    .getAsJsonArray().get(0).getAsJsonObject();
            assertEquals("tournament", booking.get("kind").getAsString());
            assertEquals("Ракета", booking.get("team").getAsString());
            // The same button view is read again: after the booking it offers payment instead of
            // applying.
            assertEquals("Перейти к оплате", button.getText().toString());
        }
    }

    @Test
    public void theFilterAsksForTheChosenSportAndOrganizer() throws Exception {
        try (SignedInBackend session = new SignedInBackend("anna@example.com", "secret1")) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            SignedInBackend.settle();
            ExceptionLogger.bottomNavigation(main).setSelectedItemId(R.id.tab_teams);
            SignedInBackend.settle();
            // Picks the tab's fragment from the top-level fragments; Optional.get throws
            // NoSuchElementException if it is absent, and binding and adapter are read directly.
            TournamentsFragment tournaments = (TournamentsFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TournamentsFragment).findFirst().get();
            tournaments.binding.filterButton.performClick();
            SignedInBackend.settle();
            // The filter dialog lives in the tournaments fragment's child manager under the tag
            // tournament_filter; it is looked up again after the second open rather than reused.
            TournamentFilterDialog filter = (TournamentFilterDialog) tournaments.getChildFragmentManager().findFragmentByTag("tournament_filter");
            assertEquals("Лига двора", ((TextView) filter.binding.organizersLayout.getChildAt(0)).getText().toString());
            filter.binding.organizersLayout.getChildAt(0).performClick();
            // Basketball, while the one tournament is football.
            filter.binding.sportsLayout.getChildAt(1).performClick();
            filter.binding.applyButton.performClick();
            SignedInBackend.settle();
            // The only tournament is football, so asking for basketball leaves no items.
            assertEquals(0, tournaments.adapter.getItemCount());

            tournaments.binding.filterButton.performClick();
            SignedInBackend.settle();
            filter = (TournamentFilterDialog) tournaments.getChildFragmentManager().findFragmentByTag("tournament_filter");
            // Tapping the first two sport chips and applying brings the one tournament back, which
            // shows the sport choice alone emptied the list.
            filter.binding.sportsLayout.getChildAt(0).performClick();
            filter.binding.sportsLayout.getChildAt(1).performClick();
            filter.binding.applyButton.performClick();
            SignedInBackend.settle();
            assertEquals(1, tournaments.adapter.getItemCount());
        }
    }
}
