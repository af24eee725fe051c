/*
 * Exercises a team's card inside MainActivity: openCard launches the activity, opens the teams tab
 * (my teams or all teams) and taps the first listed team, after which each test clicks views,
 * answers dialogs and checks both the card's texts and the backend's state. Views are reached by
 * raw numeric ids, two of them kept as PRIMARY and SECONDARY, whose texts change with the viewer's
 * relation to the team. Setup that is not under test, such as invitations, join requests and
 * acceptances, goes straight through the backend with each account's token. memberRow forces the
 * members list to lay out so its rows exist to read or click.
 */
package ru.pelrafen.ui.main.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;

/** My teams and a team's card from the main screen's teams tab: members, join, leave, invite to a match. */
@RunWith(RobolectricTestRunner.class)
public class TeamCardTest {
    /**
     * Used as a view id on the card: its text gives the viewer's join state, such as
     * "Присоединиться", "Заявка отправлена" or "Принять приглашение", and clicking it starts that
     * action.
     */
    private static final int PRIMARY = 2131296410;
    /**
     * Also a view id: it withdraws a pending request or leaves the team, and reads "Выйти из
     * команды" for a member; TeamEditTest clicks the same id to reopen the team form.
     */
    private static final int SECONDARY = 2131296419;

    /** Signs in, opens the teams tab (on all teams when asked) and the card of the list's first team. */
    static MainActivity openCard(boolean allTeams) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedInBackend.settle();
        // Every click is followed by SignedInBackend.settle() before the next view is looked up,
        // because that view comes from the click's result.
        main.findViewById(R.id.tab_games).performClick();
        SignedInBackend.settle();
        if (allTeams) {
            main.findViewById(R.id.allTeamsTab).performClick();
            SignedInBackend.settle();
        }
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Takes the first laid-out row, so the list must already hold a team; in the all-teams
        // list that is team 1, as the join and invite tests' asserts show.
        list.getChildAt(0).performClick();
        SignedInBackend.settle();
        return main;
    }

    /**
     * Throws NullPointerException if the id is not on screen and ClassCastException if it is not a
     * TextView.
     */
    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The field of the card's number or promo code dialog (built without an id). */
    static EditText numberInput() {
        // Relies on the layout: the dialog's custom frame holds one container whose first child is
        // the field.
        ViewGroup custom = (ViewGroup) ((ViewGroup) dialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        return (EditText) custom.getChildAt(0);
    }

    static String memberRow(MainActivity main) {
        // A RecyclerView creates row views only during layout, so it is measured and laid out by
        // hand at 1000 by 1000 before getChildAt can return a row; some tests call this method
        // just for that effect.
        RecyclerView members = main.findViewById(2131296863);
        members.measure(0, 0);
        members.layout(0, 0, 1000, 1000);
        return ((TextView) members.getChildAt(0).findViewById(R.id.infoText)).getText().toString();
    }

    /**
     * Under my teams the captain's own team is first; the statistics text appears after clicking
     * 2131297116, with all three counts at zero.
     */
    @Test
    public void captainSeesMyTeamsCardWithMembersStatisticsAndUnpaidSubscription() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            MainActivity main = openCard(false);
            assertEquals("Ракета", text(main, 2131297122));
            assertEquals("№ 1 · Вратарь", memberRow(main));
            assertTrue(text(main, 2131297107).contains("Подписка команды не оплачена"));
            main.findViewById(2131297116).performClick();
            assertTrue(text(main, 2131297050).startsWith("Победы: 0\nНичьи: 0\nПоражения: 0"));

            // Payment is set on the backend directly, then the card is left and opened again so
            // the new subscription state is read back.
            backend.backend.markTeamPaid(1);
            main.onBackPressed();
            ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
            SignedInBackend.settle();
            assertTrue(text(main, 2131297107).startsWith("Подписка до"));
        }
    }

    /**
     * Two dialogs follow the click: the first is confirmed as it stands, the second takes the
     * shirt number; the join request then shows in the captain's request list with the signed-in
     * player as user 1.
     */
    @Test
    public void playerAsksToJoinWithPositionAndNumber() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("anna@example.com", "secret1")) {
            MainActivity main = openCard(true);
            main.findViewById(PRIMARY).performClick();
            SignedInBackend.settle();
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);
            numberInput().setText("9");
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);

            assertEquals("Заявка отправлена", text(main, PRIMARY));
            JsonObject request = backend.call(backend.token("boris@example.com", "secret2"), "GET", "teams/requests/", null)
                    .getAsJsonObject().getAsJsonArray("results").get(0).getAsJsonObject();
            assertEquals("join", request.get("kind").getAsString());
            assertEquals(1, request.getAsJsonObject("player").get("user").getAsInt());

            // Withdrawing the request restores the join text and empties the captain's request
            // list.
            main.findViewById(SECONDARY).performClick();
            SignedInBackend.settle();
            assertEquals("Присоединиться", text(main, PRIMARY));
            assertEquals(0, backend.call(backend.token("boris@example.com", "secret2"), "GET", "teams/requests/", null)
                    .getAsJsonObject().getAsJsonArray("results").size());
        }
    }

    @Test
    public void invitedPlayerAcceptsOnTheCard() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("anna@example.com", "secret1")) {
            String boris = backend.token("boris@example.com", "secret2");
            // The captain invites profile 1, which this account's card then offers to accept;
            // accepting asks only for a number, with no first dialog as in a join.
            backend.call(boris, "POST", "teams/1/invite/", "{\"profiles\":[1]}");

            MainActivity main = openCard(true);
            assertEquals("Принять приглашение", text(main, PRIMARY));
            main.findViewById(PRIMARY).performClick();
            numberInput().setText("10");
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);

            assertEquals("Выйти из команды", text(main, SECONDARY));
            // The new member is second in the members array, after the captain.
            assertEquals(10, backend.call(boris, "GET", "teams/1/", null).getAsJsonObject().getAsJsonArray("members")
                    .get(1).getAsJsonObject().get("number").getAsInt());
        }
    }

    @Test
    public void captainRemovesAMember() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            String boris = backend.token("boris@example.com", "secret2");
            // Profile 3 is invited and that account accepts its first request with number 5, so
            // the team has two members before the card opens.
            backend.call(boris, "POST", "teams/1/invite/", "{\"profiles\":[3]}");
            String vera = backend.token("vera@example.com", "secret3");
            long request = backend.call(vera, "GET", "teams/requests/", null).getAsJsonObject()
                    .getAsJsonArray("results").get(0).getAsJsonObject().get("pk").getAsLong();
            backend.call(vera, "POST", "teams/requests/" + request + "/accept/", "{\"number\":5}");

            MainActivity main = openCard(false);
            // Called only to lay out the members list so its second row can be clicked.
            memberRow(main);
            ((RecyclerView) main.findViewById(2131296863)).getChildAt(1).performClick();
            // Position 3 of the member's options list is the removal, confirmed by the positive
            // button.
            dialog().getListView().performItemClick(null, 3, 3);
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);

            assertEquals(1, backend.call(boris, "GET", "teams/1/", null).getAsJsonObject().getAsJsonArray("members").size());
            // The card's count text follows the removal and reports one player.
            assertTrue(text(main, 2131297054).endsWith("1 игрок из 12"));
        }
    }

    @Test
    public void promoCodeIsRefusedAndTheTeamStaysUnpaid() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            MainActivity main = openCard(false);
            // Clicking the subscription text opens a dialog whose neutral button leads to the
            // promo-code field.
            main.findViewById(2131297107).performClick();
            TeamScreens.press(DialogInterface.BUTTON_NEUTRAL);
            numberInput().setText("FREE");
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);

            // The refusal arrives as a message dialog; the card keeps its unpaid text and the
            // backend reports the subscription inactive.
            assertEquals("Промокод не действует", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
            assertTrue(text(main, 2131297107).contains("Подписка команды не оплачена"));
            assertEquals(false, backend.call(backend.token("boris@example.com", "secret2"), "GET", "teams/1/", null)
                    .getAsJsonObject().getAsJsonObject("subscription").get("active").getAsBoolean());
        }
    }

    /**
     * Same join steps as playerAsksToJoinWithPositionAndNumber, but with number 1, which the
     * captain's row already shows; the backend's refusal is displayed and no request is created.
     */
    @Test
    public void takenNumberIsRefusedWithTheCardsMessage() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("anna@example.com", "secret1")) {
            MainActivity main = openCard(true);
            main.findViewById(PRIMARY).performClick();
            SignedInBackend.settle();
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);
            numberInput().setText("1");
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);

            assertEquals("Номер 1 в этой команде уже занят", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
            assertEquals(0, backend.call(backend.token("boris@example.com", "secret2"), "GET", "teams/requests/", null)
                    .getAsJsonObject().getAsJsonArray("results").size());
        }
    }

    @Test
    public void memberLeavesTheTeam() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("vera@example.com", "secret3")) {
            String vera = backend.token("vera@example.com", "secret3");
            String boris = backend.token("boris@example.com", "secret2");
            // The joining account applies with number 5 and the captain accepts with an empty
            // body, so the signed-in account is a member when the card opens under my teams.
            backend.call(vera, "POST", "teams/1/join/", "{\"number\":5}");
            long request = backend.call(boris, "GET", "teams/requests/", null).getAsJsonObject()
                    .getAsJsonArray("results").get(0).getAsJsonObject().get("pk").getAsLong();
            backend.call(boris, "POST", "teams/requests/" + request + "/accept/", "{}");

            MainActivity main = openCard(false);
            // For a member the secondary view leaves the team after a confirmation.
            main.findViewById(SECONDARY).performClick();
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);

            assertEquals("Присоединиться", text(main, PRIMARY));
            assertEquals(1, backend.call(boris, "GET", "teams/1/", null).getAsJsonObject().getAsJsonArray("members").size());
        }
    }

    @Test
    public void captainOfAnotherTeamInvitesThisTeamToATraining() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("anna@example.com", "secret1")) {
            String anna = backend.token("anna@example.com", "secret1");
            // The signed-in account first makes its own team and an event for it, giving it an
            // event to invite another team to.
            long mine = backend.call(anna, "POST", "teams/", "{\"name\":\"Звезда\",\"sport_type\":1,\"city\":\"Москва\"}")
                    .getAsJsonObject().get("pk").getAsLong();
            long training = backend.call(anna, "POST", "teams/" + mine + "/events/", "{\"date\":\"2030-07-01\",\"time\":\"19:00\",\"playground\":1}")
                    .getAsJsonObject().get("pk").getAsLong();

            MainActivity main = openCard(true);
            // After the click on 2131297113, the primary view invites the opened team to that
            // event, which the event's invited_team pk of 1 confirms.
            main.findViewById(2131297113).performClick();
            main.findViewById(PRIMARY).performClick();
            SignedInBackend.settle();
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);

            assertEquals(1, backend.call(anna, "GET", "teams/events/" + training + "/", null).getAsJsonObject().get("invited_team").getAsJsonObject().get("pk").getAsInt());
        }
    }

    @Test
    public void captainLinksTheTeamChatInTelegramOrByHand() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            MainActivity main = openCard(false);
            main.findViewById(2131297120).performClick();
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);

            assertEquals("tg://resolve?domain=pelrafen_bot&start=t1", shadowOf(main).getNextStartedActivity().getDataString());

            main.findViewById(2131297120).performClick();
            TeamScreens.press(DialogInterface.BUTTON_NEUTRAL);
            assertTrue(((TextView) dialog().findViewById(android.R.id.message)).getText().toString().contains("@pelrafen_bot"));
            ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("/start t1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    @Test
    public void playerSetsOwnTeamNumber() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            MainActivity main = openCard(false);
            RecyclerView members = main.findViewById(2131296863);
            memberRow(main);
            // The first member row is the signed-in captain's own; option 1 of its menu edits the
            // shirt number, and the new number shows in the row and on the backend.
            members.getChildAt(0).performClick();
            dialog().getListView().performItemClick(null, 1, 1);
            numberInput().setText("7");
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);

            assertEquals("№ 7 · Вратарь", memberRow(main));
            assertEquals(7, backend.call(backend.token("boris@example.com", "secret2"), "GET", "teams/1/", null)
                    .getAsJsonObject().getAsJsonArray("members").get(0).getAsJsonObject().get("number").getAsInt());
        }
    }
}
