/*
 * Drives the main screen's board tab under Robolectric against a signed-in backend fixture, then
 * checks each outcome both on screen and through the backend's own calls. Ads are either posted
 * through the UI or seeded directly with postAd, and ads reads the board back, often with another
 * account's token so the check reflects what other users see. first walks a dialog's view tree so
 * input can reach a text field without knowing its id.
 */
package ru.pelrafen.ui.main.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.SignedInBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.pelrafen.R;

/** Job 5: the ad board (the main screen's Доска tab): list, publish, reply, close. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    /**
     * Returns null if the current dialog holds no EditText.
     */
    private static EditText input() {
        return (EditText) first(TeamScreens.dialog(), EditText.class);
    }

    /**
     * Depth-first pre-order search: a matching view is returned before its children are looked at,
     * and children are tried in index order, so the first match in layout order wins; null when
     * nothing in the tree matches.
     */
    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The query is appended as is, so "" lists the whole board and "?mine=1" adds that filter;
     * only the page's "results" array is returned.
     */
    private static JsonArray ads(SignedInBackend backend, String token, String query) throws Exception {
        return backend.call(token, "GET", "teams/ads/" + query, null).getAsJsonObject().getAsJsonArray("results");
    }

    /**
     * Creates a need_players ad for team 1 with a text the first test shows is long enough to be
     * accepted, and returns its "pk".
     */
    private static long postAd(SignedInBackend backend, String token) throws Exception {
        return backend.call(token, "POST", "teams/ads/", "{\"kind\":\"need_players\",\"text\":\"Ищем вратаря на субботу\",\"team\":1}")
                .getAsJsonObject().get("pk").getAsLong();
    }

    @Test
    public void captainPublishesTeamAdAfterTooShortText() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            TeamScreens screens = new TeamScreens().tab(R.id.tab_news);
            // bottomButton opens a list of ad kinds; position 0 is the kind later saved as
            // need_players.
            screens.click(R.id.bottomButton);
            ListView kinds = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            kinds.performItemClick(null, 0, 0);
            TeamScreens.settle();
            // The ad form's message begins with the name of the team the ad is for.
            assertTrue(TeamScreens.message().startsWith("Команда «Ракета»"));
            EditText text = input();
            text.setText("Ищем");
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);
            // The short text puts an error on the field and nothing reaches the backend: another
            // account still sees an empty board.
            assertEquals("Напишите пару слов: кого ищете, когда и где", text.getError().toString());
            assertEquals(0, ads(backend, backend.token("anna@example.com", "secret1"), "").size());

            // The same field is filled again, so the refused press must have left the dialog open.
            text.setText("Ищем вратаря на субботу");
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);
            assertEquals(1, screens.rows(R.id.recyclerView));
            JsonObject ad = ads(backend, backend.token("anna@example.com", "secret1"), "").get(0).getAsJsonObject();
            assertEquals("need_players", ad.get("kind").getAsString());
            assertEquals("Ищем вратаря на субботу", ad.get("text").getAsString());
        }
    }

    /**
     * The captain's ad, posted through the API, is the board's only row; the reply is counted on
     * the author's side as replies_count.
     */
    @Test
    public void playerRepliesToAd() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("anna@example.com", "secret1")) {
            String boris = backend.token("boris@example.com", "secret2");
            postAd(backend, boris);
            TeamScreens screens = new TeamScreens().tab(R.id.tab_news);
            screens.row(R.id.recyclerView, 0).performClick();
            TeamScreens.settle();
            assertTrue(TeamScreens.message().startsWith("Ищем вратаря на субботу"));
            // The positive button on the ad's details opens the reply field that input then finds
            // in the new dialog.
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);
            input().setText("Стою в воротах, пишите");
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);

            JsonObject ad = ads(backend, boris, "?mine=1").get(0).getAsJsonObject();
            assertEquals(1, ad.get("replies_count").getAsInt());
        }
    }

    @Test
    public void authorClosesOwnAd() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            postAd(backend, backend.token("boris@example.com", "secret2"));
            TeamScreens screens = new TeamScreens().tab(R.id.tab_news);
            screens.row(R.id.recyclerView, 0).performClick();
            TeamScreens.settle();
            // For the author, the ad dialog's negative button starts closing the ad and asks for
            // confirmation.
            TeamScreens.press(DialogInterface.BUTTON_NEGATIVE);
            assertEquals("Снять объявление с доски?", TeamScreens.message());
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);

            // Closing removes the row on screen and from the board other accounts see.
            assertEquals(0, screens.rows(R.id.recyclerView));
            assertEquals(0, ads(backend, backend.token("anna@example.com", "secret1"), "").size());
        }
    }
}
