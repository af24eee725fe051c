/*
 * Drives the teams tab with TeamScreens against a signed-in backend session, then checks both what
 * the screens show and, after writes, what the backend returns when asked with another account's
 * token. Each test opens its session in try-with-resources, so it is closed when the test ends,
 * and builds TeamScreens (and so the MainActivity) only after the session is open. Each step that
 * reaches the backend or starts delayed work is followed by settle, which lets answers arrive and
 * runs the main looper for 500 ms; asserting earlier would read the previous list. The three flows
 * are search with the team filter, a captain's invite through the player filter, and handling join
 * requests.
 */
package ru.pelrafen.ui.main.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import backend.SignedInBackend;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.pelrafen.R;

/** Job 3: team and player search with the filter dialogs, inviting a player, the join requests. */
@RunWith(RobolectricTestRunner.class)
public class TeamSearchTest {

    @Test
    public void searchFindsTeamByNameAndFilterNarrowsList() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("anna@example.com", "secret1")) {
            TeamScreens screens = new TeamScreens().tab(R.id.tab_games);
            // Tapping the search field opens TeamSearchFragment; shown() finds it by descending
            // into visible child fragment managers and skipping dialogs.
            screens.click(R.id.searchInput);
            assertTrue(screens.shown() instanceof TeamSearchFragment);
            ((TextView) screens.view(R.id.searchInput)).setText("рак");
            // The search waits for a typing pause, so settle's 500 ms idle is what lets the query
            // run before the list is read.
            TeamScreens.settle();
            // The query is lower-case and still matches Ракета, so the match ignores case; row()
            // lays the list out at 1080 by 5000 so row 0 exists as a child view.
            assertEquals("Ракета", TeamScreens.text(screens.row(R.id.recyclerView, 0), R.id.itemTeamName));

            screens.main.onBackPressed();
            TeamScreens.settle();
            // The filter icon opens the team filter; volleyball leaves no team.
            screens.click(R.id.clearButton);
            // dialog() returns null if the latest dialog is not showing, so a filter sheet that
            // failed to open fails at the next line.
            View sheet = TeamScreens.dialog();
            TeamScreens.chip(sheet.findViewById(R.id.layoutSportTypes), 2);
            sheet.findViewById(R.id.buttonAccept).performClick();
            TeamScreens.settle();
            // rows() counts the adapter's items, not laid-out children, so zero is checked without
            // any layout.
            assertEquals(0, screens.rows(R.id.recyclerView));
            assertEquals("По запросу ничего не найдено", ((TextView) screens.view(R.id.titleView)).getText().toString());
        }
    }

    @Test
    public void captainInvitesPlayerFoundWithFilter() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            TeamScreens screens = new TeamScreens().tab(R.id.tab_games);
            // Row 0 of the captain's list is the team Ракета, which the invite's team name
            // confirms at the end.
            screens.row(R.id.recyclerView, 0).performClick();
            TeamScreens.settle();
            screens.click(R.id.editCancel);
            assertTrue(screens.shown() instanceof TeamInviteFragment);
            // The player filter: volleyball players only.
            screens.click(R.id.filterButton);
            View sheet = TeamScreens.dialog();
            TeamScreens.chip(sheet.findViewById(R.id.filterSport), 2);
            sheet.findViewById(R.id.applyButton).performClick();
            TeamScreens.settle();
            // Exactly one player plays volleyball.
            assertEquals(1, screens.rows(R.id.recyclerView));
            View vera = screens.row(R.id.recyclerView, 0);
            assertTrue(TeamScreens.text(vera, R.id.nameText).contains("@vera"));
            // A tap on a player row selects it rather than opening it; the selection updates the
            // bottom button's count at once, so no settle is needed here.
            vera.performClick();
            assertEquals("Пригласить (1)", ((TextView) screens.view(R.id.bottomButton)).getText().toString());
            // click settles, so the invite has reached the backend before the invitee's requests
            // are read.
            screens.click(R.id.bottomButton);

            // The invitee's own token is used, so the list holds requests addressed to that
            // account; the newest invite is expected first.
            JsonObject invite = backend.call(backend.token("vera@example.com", "secret3"), "GET", "teams/requests/", null)
                    .getAsJsonObject().getAsJsonArray("results").get(0).getAsJsonObject();
            assertEquals("invite", invite.get("kind").getAsString());
            assertEquals("Ракета", invite.getAsJsonObject("team").get("name").getAsString());
        }
    }

    /**
     * Two other accounts ask to join team 1 through the backend before the activity exists, so the
     * tab loads already showing two pending requests.
     */
    @Test
    public void captainAcceptsOneJoinRequestAndDeclinesAnother() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            String anna = backend.token("anna@example.com", "secret1");
            String vera = backend.token("vera@example.com", "secret3");
            backend.call(anna, "POST", "teams/1/join/", "{}");
            backend.call(vera, "POST", "teams/1/join/", "{}");
            TeamScreens screens = new TeamScreens().tab(R.id.tab_games);
            // On this tab filterButton carries the pending count: two joins give "Заявки: 2".
            assertEquals("Заявки: 2", ((TextView) screens.view(R.id.filterButton)).getText().toString());
            screens.click(R.id.filterButton);
            assertTrue(screens.shown() instanceof TeamRequestsFragment);
            View first = screens.row(R.id.recyclerView, 0);
            assertTrue(TeamScreens.text(first, R.id.itemNotificationDescription).startsWith("Анна"));
            // After accepting and settling, that row leaves the list and the second request moves
            // to position 0, which is why the reject below again uses row 0.
            first.findViewById(R.id.btnAccept).performClick();
            TeamScreens.settle();
            screens.row(R.id.recyclerView, 0).findViewById(R.id.btnReject).performClick();
            TeamScreens.settle();

            assertEquals(0, screens.rows(R.id.recyclerView));
            JsonObject team = backend.call(anna, "GET", "teams/1/", null).getAsJsonObject();
            // The accepted applicant brings the team to two members.
            assertEquals(2, team.getAsJsonArray("members").size());
            // The declined applicant has no pending request left, and the team's my_request for
            // that account is JSON null.
            assertEquals(0, backend.call(vera, "GET", "teams/requests/", null).getAsJsonObject().get("count").getAsInt());
            assertTrue(backend.call(vera, "GET", "teams/1/", null).getAsJsonObject().get("my_request").isJsonNull());
        }
    }
}
