/*
 * The try-with-resources session starts the backend and saves the login before MainActivity is
 * built, so the screen loads that user's games; closing it stops the backend and clears
 * FileProvider's cached roots. Each stage waits with settle() or a polling loop and then reads
 * Robolectric's shadows of the alarm manager, notification manager and activity.
 */
package app.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import backend.SignedInBackend;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ru.pelrafen.R;

import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity;

/** The main screen schedules a reminder for each coming game; the alarm shows it, and its tap opens the game to share as a story. */
@RunWith(RobolectricTestRunner.class)
public class GameRemindersTest {

    @Test
    public void aComingGameGetsAReminderFifteenMinutesBefore() throws Exception {
        try (SignedInBackend session = new SignedInBackend("anna@example.com", "secret1")) {
            // The game is always tomorrow, so it lies in the future whenever the test runs.
            String date = LocalDate.now().plusDays(1).toString();
            // The signup goes straight to the backend with a fresh token before the app starts, so
            // the main screen finds it on its first load.
            session.call(session.token("anna@example.com", "secret1"), "POST", "playground/signup/register/3/",
                    "{\"date\":\"" + date + "\",\"time\":\"18:00:00\",\"sport_type\":1}");
            Robolectric.buildActivity(MainActivity.class).setup();
            SignedInBackend.settle();

            Context app = RuntimeEnvironment.getApplication();
            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            SimpleDateFormat moscow = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            moscow.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
            // An 18:00 game read as Moscow time must trigger at 17:45 Moscow time, fifteen minutes
            // earlier, whatever the machine's own time zone.
            assertEquals(moscow.parse(date + " 17:45").getTime(), alarm.getTriggerAtMs());

            // The alarm's PendingIntent is fired by hand, and idling the main looper then lets its
            // receiver post the notification.
            alarm.operation.send();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
            assertEquals("Игра через 15 минут", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Двор на Кремлёвской, 18:00. На месте нажмите «Подтвердить участие» — тренировка пойдёт в рейтинг",
                    shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

            // Its tap opens the game, whose place card shares the game as a story picture.
            Intent details = shadowOf(shown.contentIntent).getSavedIntent();
            // The details screen is built from the notification's own saved intent, so it opens
            // the game the reminder named.
            MyGameDetailsActivity game = Robolectric.buildActivity(MyGameDetailsActivity.class, details).setup().get();
            SignedInBackend.settle();
            game.findViewById(R.id.ivAddressMap).performClick();
            ListView formats = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Clicks the item at position 1 of the dialog's list.
            formats.performItemClick(formats.getChildAt(1), 1, 1);
            Intent chooser = null;
            // Started intents are drained until a chooser appears, because other activities may
            // start first; the wait lasts up to about five seconds.
            for (int i = 0; i < 500 && (chooser == null || !Intent.ACTION_CHOOSER.equals(chooser.getAction())); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
                chooser = shadowOf(game).getNextStartedActivity();
            }
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("image/png", share.getType());
            // The shared picture's path lies under stories/ in the app's files.
            assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().startsWith("/stories/"));
        }
    }
}
