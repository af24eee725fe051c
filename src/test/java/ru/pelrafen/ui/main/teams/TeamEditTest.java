/*
 * Tests the team form reached from the teams tab's action button: openForm lands on an empty form,
 * type fills its text views by id, and annasTeams reads one fixed account's own teams from the
 * backend, whose "count" and "results" show whether a save or delete took effect. The card shown
 * after saving is read with TeamCardTest.text and the card's numeric ids.
 */
package ru.pelrafen.ui.main.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.SignedInBackend;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;

/** Creating a team (logo, shirt colours), editing and deleting it, from the teams tab's button. */
@RunWith(RobolectricTestRunner.class)
public class TeamEditTest {

    /**
     * Launches MainActivity, switches to the teams tab and clicks its action button, settling
     * after each step so the form is on screen when it returns.
     */
    private static MainActivity openForm() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedInBackend.settle();
        main.findViewById(R.id.tab_games).performClick();
        SignedInBackend.settle();
        main.findViewById(R.id.actionButton).performClick();
        SignedInBackend.settle();
        return main;
    }

    private static void type(MainActivity main, int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
    }

    /**
     * Returns the whole page object rather than its results, so callers can read both "count" and
     * the team entries; the token is that of the account these tests sign in with.
     */
    private static JsonObject annasTeams(SignedInBackend backend) throws Exception {
        return backend.call(backend.token("anna@example.com", "secret1"), "GET", "teams/?mine=1", null).getAsJsonObject();
    }

    /**
     * The name goes into game_duration_view, the city into city_view and the place into
     * game_description_view; child 1 of the sport row and child 2 of the shirt row are saved as
     * sport_type 2 and shirt 3.
     */
    @Test
    public void captainCreatesEditsAndDeletesATeam() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("anna@example.com", "secret1")) {
            MainActivity main = openForm();
            type(main, R.id.game_duration_view, "Звезда");
            type(main, R.id.city_view, "Москва");
            type(main, R.id.game_description_view, "Хамовники");
            ((ViewGroup) main.findViewById(R.id.poi_type_container)).getChildAt(1).performClick();
            ((ViewGroup) main.findViewById(R.id.messages_bottom_panel)).getChildAt(2).performClick();
            main.findViewById(R.id.atcContainer).performClick();
            // The picker started by atcContainer is answered by hand with RESULT_OK and the URI of
            // a three-byte temp file; the stored logo name ends with "-logo.jpg".
            File logo = File.createTempFile("logo", ".jpg");
            Files.write(logo.toPath(), new byte[]{1, 2, 3});
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(logo)));
            main.findViewById(R.id.add_game_button).performClick();
            SignedInBackend.settle();

            assertEquals("Звезда", TeamCardTest.text(main, 2131297122));
            JsonObject team = annasTeams(backend).getAsJsonArray("results").get(0).getAsJsonObject();
            assertEquals(2, team.get("sport_type").getAsInt());
            assertEquals(3, team.get("shirt").getAsInt());
            assertTrue(team.get("logo").getAsString().endsWith("-logo.jpg"));

            // This card view reopens the form filled with the team's data, so only the name is
            // changed before saving again.
            main.findViewById(2131296419).performClick();
            SignedInBackend.settle();
            type(main, R.id.game_duration_view, "Звезда-2");
            main.findViewById(R.id.add_game_button).performClick();
            SignedInBackend.settle();
            assertEquals("Звезда-2", TeamCardTest.text(main, 2131297122));

            main.findViewById(2131296419).performClick();
            SignedInBackend.settle();
            // tvTypeScreenLabel2 on the edit form starts deletion, confirmed with the positive
            // button; afterwards the account owns no team and the action button shows again.
            main.findViewById(R.id.tvTypeScreenLabel2).performClick();
            TeamScreens.press(DialogInterface.BUTTON_POSITIVE);
            assertEquals(0, annasTeams(backend).get("count").getAsInt());
            assertTrue(main.findViewById(R.id.actionButton).isShown());
        }
    }

    /**
     * The name is one letter padded with spaces; saving shows the form's message in a dialog and
     * no team is created.
     */
    @Test
    public void shortNameIsRefusedWithTheFormsMessage() throws Exception {
        try (SignedInBackend backend = new SignedInBackend("anna@example.com", "secret1")) {
            MainActivity main = openForm();
            type(main, R.id.game_duration_view, " З ");
            type(main, R.id.city_view, "Москва");
            main.findViewById(R.id.add_game_button).performClick();
            SignedInBackend.settle();

            assertEquals("Введите название команды", ((TextView) TeamCardTest.dialog().findViewById(android.R.id.message)).getText().toString());
            assertEquals(0, annasTeams(backend).get("count").getAsInt());
        }
    }
}
