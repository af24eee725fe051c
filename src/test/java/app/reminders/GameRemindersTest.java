package app.reminders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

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

import ru.pelrafen.ui.main.MainActivity;

/** The main screen schedules a reminder for each coming game; the alarm shows it. */
@RunWith(RobolectricTestRunner.class)
public class GameRemindersTest {

    @Test
    public void aComingGameGetsAReminderFifteenMinutesBefore() throws Exception {
        try (SignedInBackend session = new SignedInBackend("anna@example.com", "secret1")) {
            String date = LocalDate.now().plusDays(1).toString();
            session.call(session.token("anna@example.com", "secret1"), "POST", "playground/signup/register/3/",
                    "{\"date\":\"" + date + "\",\"time\":\"18:00:00\",\"sport_type\":1}");
            Robolectric.buildActivity(MainActivity.class).setup();
            SignedInBackend.settle();

            Context app = RuntimeEnvironment.getApplication();
            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            SimpleDateFormat moscow = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            moscow.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
            assertEquals(moscow.parse(date + " 17:45").getTime(), alarm.getTriggerAtMs());

            alarm.operation.send();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
            assertEquals("Игра через 15 минут", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Двор на Кремлёвской, 18:00. На месте нажмите «Подтвердить участие» — тренировка пойдёт в рейтинг",
                    shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
    }
}
