/*
 * Tests team events from the captain's and players' side: eventsTab and openEvent walk from the
 * teams tab to a team card's events list and into one event, while helpers create trainings,
 * matches and accepted requests straight through the backend so each test starts from a known
 * state. After UI actions, event reads the event back by pk to check date, time, answers, cost,
 * payment and score. Several tests switch the signed-in account with signIn and open new screens
 * after each switch. The sign-up helpers reuse RegistrationOnGameTest.open to read how an event
 * looks from the playground's side.
 */
package ru.pelrafen.ui.main.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameTest;

/** Job 4: team events from the team card: create, answer, reschedule, invite a team, cost and paid marks, score; a player's guest request. */
@RunWith(RobolectricTestRunner.class)
public class TeamEventTest {
    /**
     * Computed once when the class loads, in ISO yyyy-MM-dd form, the same form the backend's
     * "date" field is compared in.
     */
    private static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    /** Boris (Ракета's captain) on his team card's events tab. */
    private static TeamScreens eventsTab() throws Exception {
        // Opens the first team listed for the signed-in account.
        TeamScreens screens = new TeamScreens().tab(R.id.tab_games);
        screens.row(R.id.recyclerView, 0).performClick();
        TeamScreens.settle();
        screens.click(R.id.eventsTab);
        return screens;
    }

    /**
     * Reads one event by pk from the flat teams/events/ path, whichever team owns it.
     */
    private static JsonObject event(SignedInBackend backend, String token, long pk) throws Exception {
        return backend.call(token, "GET", "teams/events/" + pk + "/", null).getAsJsonObject();
    }

    /**
     * Posts an event for team 1 at 10:00 on playground 1 on the given ISO date and returns its pk;
     * callers pass the captain's token.
     */
    private static long training(SignedInBackend backend, String token, String date) throws Exception {
        return backend.call(token, "POST", "teams/1/events/", "{\"date\":\"" + date + "\",\"time\":\"10:00\",\"playground\":1}")
                .getAsJsonObject().get("pk").getAsLong();
    }

    @Test
    public void captainCreatesTrainingAndAnswersIt() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            TeamScreens screens = eventsTab();
            // On the events tab, editCancel opens the new-event form; the first place row is
            // Стадион Ракета.
            screens.click(R.id.editCancel);
            assertTrue(screens.shown() instanceof TeamEventEditFragment);
            screens.row(R.id.playersRecycler, 0).performClick();
            TeamScreens.settle();
            // Стадион Ракета is the team's own place.
            assertTrue(((CheckBox) screens.view(R.id.eventKeepPlaceCheck)).isChecked());
            // Date chip 1 is saved as tomorrow, and with no time chip tapped the event gets 08:00.
            TeamScreens.chip(screens.view(R.id.eventDates), 1);
            TeamScreens.settle();
            screens.click(R.id.btnAddSport);

            String boris = backend.token("boris@example.com", "secret2");
            // This endpoint returns a bare JSON array rather than a page with "results".
            JsonObject saved = backend.call(boris, "GET", "teams/1/events/", null).getAsJsonArray().get(0).getAsJsonObject();
            assertEquals(TOMORROW, saved.get("date").getAsString());
            assertEquals("08:00", saved.get("time").getAsString());
            assertEquals("Стадион Ракета", saved.getAsJsonObject("playground").get("title").getAsString());

            // The events tab is opened again to reach the saved event from its list; the yes
            // button marks the captain as going, which both the status text and my_answer show.
            screens = eventsTab();
            screens.row(R.id.list, 0).performClick();
            TeamScreens.settle();
            assertEquals("Тренировка команды «Ракета»", ((TextView) screens.view(R.id.bodyText)).getText().toString());
            screens.click(R.id.itemTeamEventYesBtn);
            assertEquals("Идут: 1 игрок", ((TextView) screens.view(R.id.statusText)).getText().toString());
            assertTrue(event(backend, boris, saved.get("pk").getAsLong()).get("my_answer").getAsBoolean());
        }
    }

    @Test
    public void newTeamsFormListsPlaygroundsOfItsSportAndFindsOneByName() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("vera@example.com", "secret3")) {
            backend.call(backend.token("vera@example.com", "secret3"), "POST", "teams/", "{\"name\":\"Волна\",\"sport_type\":1,\"city\":\"Москва\"}");
            // The signed-in account created Волна through the backend just before; eventsTab then
            // opens the first team listed for it.
            TeamScreens screens = eventsTab();
            screens.click(R.id.editCancel);
            // Football is played at Стадион Ракета and at Двор на Кремлёвской.
            assertEquals(2, ((RecyclerView) screens.view(R.id.playersRecycler)).getAdapter().getItemCount());
            ((EditText) screens.view(R.id.eventPlaceSearch)).setText("Двор");
            // Advances the main looper by 400 ms so delayed work started by typing in the search
            // field runs before the list is read.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
            TeamScreens.settle();
            View row = screens.row(R.id.playersRecycler, 0);
            // Only one place matches "Двор".
            assertEquals(1, ((RecyclerView) screens.view(R.id.playersRecycler)).getAdapter().getItemCount());
            row.performClick();
            TeamScreens.settle();
            // Picking this place leaves the keep-place box unchecked, unlike the team's own place
            // in the first test.
            assertEquals(false, ((CheckBox) screens.view(R.id.eventKeepPlaceCheck)).isChecked());
        }
    }

    /** The first event of the card's list opened; past=true shows the past ones first. */
    private static TeamScreens openEvent(boolean past) throws Exception {
        TeamScreens screens = eventsTab();
        if (past) {
            // summaryText switches the list to past events.
            screens.click(R.id.summaryText);
        }
        screens.row(R.id.list, 0).performClick();
        TeamScreens.settle();
        assertTrue(screens.shown() instanceof TeamEventFragment);
        return screens;
    }

    /**
     * Collects every matching view and returns the nth, counting from 0; unlike BoardTest.first it
     * keeps searching inside a match, and throws IndexOutOfBoundsException when fewer than nth + 1
     * views match.
     */
    private static <T extends View> T find(View view, Class<T> type, int nth) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(view, type, found);
        return type.cast(found.get(nth));
    }

    /**
     * Adds a view before its children, and children in index order, so the list follows layout
     * order.
     */
    private static void collect(View view, Class<?> type, java.util.List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    @Test
    public void captainReschedulesTraining() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            String boris = backend.token("boris@example.com", "secret2");
            long pk = training(backend, boris, TOMORROW);
            TeamScreens screens = openEvent(false);
            // For an existing event editCancel opens the form as a reschedule; date chip 2 is
            // saved as the day after tomorrow.
            screens.click(R.id.editCancel);
            assertEquals("Перенести тренировку", ((TextView) screens.view(R.id.titleText)).getText().toString());
            TeamScreens.chip(screens.view(R.id.eventDates), 2);
            TeamScreens.settle();
            // The playground opens later at weekends, so the fifth time depends on the day.
            String time = ((TextView) ((ViewGroup) screens.view(R.id.eventTimes)).getChildAt(4)).getText().toString();
            // The fifth time chip's text was read before tapping it, so the saved time can be
            // compared whatever the day.
            TeamScreens.chip(screens.view(R.id.eventTimes), 4);
            screens.click(R.id.btnAddSport);

            JsonObject moved = event(backend, boris, pk);
            assertEquals(LocalDate.now().plusDays(2).toString(), moved.get("date").getAsString());
            assertEquals(time, moved.get("time").getAsString());
        }
    }

    @Test
    public void captainInvitesAnotherTeamWhoseCaptainAcceptsTheMatch() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            String boris = backend.token("boris@example.com", "secret2");
            training(backend, boris, TOMORROW);
            backend.call(backend.token("vera@example.com", "secret3"), "POST", "teams/", "{\"name\":\"Волна\",\"sport_type\":1,\"city\":\"Москва\"}");
            TeamScreens screens = openEvent(false);
            // badgeText opens a dialog listing other teams, with Волна first.
            screens.click(R.id.badgeText);
            ListView teams = find(TeamScreens.dialog(), ListView.class, 0);
            assertTrue(teams.getAdapter().getItem(0).toString().startsWith("Волна"));
            teams.performItemClick(null, 0, 0);
            TeamScreens.settle();
            assertTrue(TeamScreens.message().startsWith("Пригласить «Волна» на тренировку"));
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);
            // Until the other captain answers, the event's caption says the invitation is pending.
            assertEquals("Команда «Волна» приглашена сыграть, ждём ответа капитана", ((TextView) screens.view(R.id.captionText)).getText().toString());

            // signIn switches the app's session to the invited captain; filterButton on the teams
            // tab shows requests, each with an accept button.
            backend.signIn("vera@example.com", "secret3");
            screens = new TeamScreens().tab(R.id.tab_games);
            screens.click(R.id.filterButton);
            View request = screens.row(R.id.recyclerView, 0);
            assertEquals("Команда «Ракета» зовёт «Волна» сыграть матч", TeamScreens.text(request, R.id.itemNotificationDescription));
            request.findViewById(R.id.btnAccept).performClick();
            TeamScreens.settle();
            // Once accepted, the event's title reads "Ракета — Волна" for both captains.
            assertEquals("Ракета — Волна", ((TextView) openEvent(false).view(R.id.bodyText)).getText().toString());
            backend.signIn("boris@example.com", "secret2");
            assertEquals("Ракета — Волна", ((TextView) openEvent(false).view(R.id.bodyText)).getText().toString());
        }
    }

    @Test
    public void captainSetsCostAndMarksPlayerPaid() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            String boris = backend.token("boris@example.com", "secret2");
            long pk = training(backend, boris, TOMORROW);
            // The captain answers going through the backend, so he is in the payers list once a
            // cost is set.
            backend.call(boris, "POST", "teams/events/" + pk + "/answer/", "{\"going\":true}");
            TeamScreens screens = openEvent(false);
            screens.click(R.id.subtitleText);
            find(TeamScreens.dialog(), EditText.class, 0).setText("3000");
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);
            assertEquals(3000, event(backend, boris, pk).get("cost").getAsInt());

            // With a cost set, the same click now opens a dialog holding a list of players.
            screens.click(R.id.subtitleText);
            ListView payers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // The click passes a row view built by the adapter for position 0, not null; the
            // player marked is the captain, as my_paid shows.
            payers.performItemClick(payers.getAdapter().getView(0, null, payers), 0, 0);
            TeamScreens.settle();
            assertTrue(event(backend, boris, pk).get("my_paid").getAsBoolean());
        }
    }

    /** The captain behind the token accepts the first request waiting for him. */
    private static void acceptFirstRequest(SignedInBackend backend, String captain) throws Exception {
        // Throws if no request is waiting; accepts only the first one, with an empty body.
        long pk = backend.call(captain, "GET", "teams/requests/", null).getAsJsonObject().getAsJsonArray("results").get(0).getAsJsonObject().get("pk").getAsLong();
        backend.call(captain, "POST", "teams/requests/" + pk + "/accept/", "{}");
    }

    /** Vera's new team «Волна» takes Ракета's invitation to the event: it becomes their match. */
    private static void matchWithVolna(SignedInBackend backend, String boris, long event) throws Exception {
        String vera = backend.token("vera@example.com", "secret3");
        // The new team's pk is used for the invitation, and the acceptance assumes this invitation
        // is the first request waiting for the invited team's captain.
        long volna = backend.call(vera, "POST", "teams/", "{\"name\":\"Волна\",\"sport_type\":1}").getAsJsonObject().get("pk").getAsLong();
        backend.call(boris, "POST", "teams/events/" + event + "/invite/", "{\"team\":" + volna + "}");
        acceptFirstRequest(backend, vera);
    }

    @Test
    public void captainEntersScoreOfPlayedMatchAndIsToldWhenOneIsMissing() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("boris@example.com", "secret2")) {
            String boris = backend.token("boris@example.com", "secret2");
            // The event is dated yesterday, so it is listed among past events and its editCancel
            // reads "Внести счёт".
            long pk = training(backend, boris, LocalDate.now().minusDays(1).toString());
            matchWithVolna(backend, boris, pk);
            TeamScreens screens = openEvent(true);
            assertEquals("Внести счёт", ((TextView) screens.view(R.id.editCancel)).getText().toString());
            screens.click(R.id.editCancel);
            // With only the first score field filled the save is refused with a message; the first
            // field is stored as home_score, the second as away_score.
            find(TeamScreens.dialog(), EditText.class, 0).setText("3");
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);
            assertEquals("Введите счёт обеих команд", TeamScreens.message());

            screens.click(R.id.editCancel);
            find(TeamScreens.dialog(), EditText.class, 0).setText("3");
            find(TeamScreens.dialog(), EditText.class, 1).setText("1");
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);
            JsonObject played = event(backend, boris, pk);
            assertEquals(3, played.get("home_score").getAsInt());
            assertEquals(1, played.get("away_score").getAsInt());
        }
    }

    /** Стадион Ракета's sign-up screen on tomorrow, at its first time. */
    private static RegistrationOnGameActivity signUpTomorrow() throws Exception {
        RegistrationOnGameActivity signUp = RegistrationOnGameTest.open();
        signUp.findViewById(R.id.dateBlock).performClick();
        // Runs pending main-looper tasks so the date dialog is showing before getLatestDialog is
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        TeamScreens.settle();
        return signUp;
    }

    /** The sign-up screen's team event block: who goes, then where the viewer stands. */
    private static String eventBlock(RegistrationOnGameActivity signUp) {
        return ((TextView) signUp.findViewById(R.id.tvTeamEventStatus)).getText().toString();
    }

    @Test
    public void matchCountsEachSidesGoingPlayersApart() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("anna@example.com", "secret1")) {
            String boris = backend.token("boris@example.com", "secret2");
            String vera = backend.token("vera@example.com", "secret3");
            String anna = backend.token("anna@example.com", "secret1");
            // Uses 10:00 when tomorrow is Saturday or Sunday (day-of-week value above 5) and 08:00
            // otherwise, so the event sits at the sign-up screen's first time; for a Saturday, 6 >
            // 5 gives "10:00".
            String first = LocalDate.now().plusDays(1).getDayOfWeek().getValue() > 5 ? "10:00" : "08:00";
            long pk = backend.call(boris, "POST", "teams/1/events/", "{\"date\":\"" + TOMORROW + "\",\"time\":\"" + first + "\",\"playground\":1}")
                    .getAsJsonObject().get("pk").getAsLong();
            matchWithVolna(backend, boris, pk);
            // The signed-in account joins team 1 and is accepted, so with the captain it counts 2
            // for Ракета, while the third account counts 1 for Волна.
            backend.call(anna, "POST", "teams/1/join/", "{\"number\":5}");
            acceptFirstRequest(backend, boris);
            for (String player : new String[] {boris, anna, vera}) {
                backend.call(player, "POST", "teams/events/" + pk + "/answer/", "{\"going\":true}");
            }

            assertEquals("Идут: «Ракета» — 2, «Волна» — 1\nЭто ваша команда — отметьтесь «буду» в её календаре", eventBlock(signUpTomorrow()));
            backend.signIn("boris@example.com", "secret2");
            // For the captain the status gives the total, 2 + 1 = 3 players, then the split by
            // team.
            assertEquals("Идут: 3 игрока\n«Ракета» — 2, «Волна» — 1", ((TextView) openEvent(false).view(R.id.statusText)).getText().toString());
        }
    }

    @Test
    public void playerAsksToPlayForTheTeamAndItsCaptainTakesHerForThatEventAlone() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("anna@example.com", "secret1")) {
            String first = LocalDate.now().plusDays(1).getDayOfWeek().getValue() > 5 ? "10:00" : "08:00";
            backend.call(backend.token("boris@example.com", "secret2"), "POST", "teams/1/events/", "{\"date\":\"" + TOMORROW + "\",\"time\":\"" + first + "\",\"playground\":1}");
            RegistrationOnGameActivity signUp = signUpTomorrow();
            // btnJoinWhite on the sign-up screen asks the team's captain to take this player for
            // the event; nobody has answered going, so each block starts with 0.
            signUp.findViewById(R.id.btnJoinWhite).performClick();
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);
            assertEquals("Идут: 0\nВы попросились в «Ракета», ждём ответа капитана", eventBlock(signUp));

            backend.signIn("boris@example.com", "secret2");
            TeamScreens screens = new TeamScreens().tab(R.id.tab_games);
            screens.click(R.id.filterButton);
            View request = screens.row(R.id.recyclerView, 0);
            // The request reaches the captain as a notification naming the player, the team and
            // the kind of event.
            assertEquals("Анна Смирнова хочет сыграть за «Ракета» на тренировку", TeamScreens.text(request, R.id.itemNotificationDescription));
            request.findViewById(R.id.btnAccept).performClick();
            TeamScreens.settle();

            backend.signIn("anna@example.com", "secret1");
            // After acceptance only the accepted player is told she plays for the team; another
            // account is still offered to ask.
            assertEquals("Идут: 0\nКапитан взял вас: вы играете за «Ракета»", eventBlock(signUpTomorrow()));
            backend.signIn("vera@example.com", "secret3");
            assertEquals("Идут: 0\nМожно попроситься в команду — капитан получит заявку и решит", eventBlock(signUpTomorrow()));
        }
    }
}
