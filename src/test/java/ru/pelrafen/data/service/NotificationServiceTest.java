/*
 * Delivers push messages to NotificationService as messaging-event intents and reads what the
 * shadow notification manager recorded. One test checks that the title and body extras become the
 * notification's title and text. The other sends two messages with different game extras and
 * checks that each notification's content intent still carries its own game.
 */
package ru.pelrafen.data.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A push message delivered to the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void aMessageShowsItsTitleAndText() {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Новая игра").putExtra("body", "Борис зовёт вас на игру");
        // create() then startCommand(0, 1) pushes the intent through onStartCommand with flags 0
        // and start id 1, as a delivered message would arrive.
        Robolectric.buildService(NotificationService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Новая игра", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Борис зовёт вас на игру", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void anEarlierNotificationStillOpensItsOwnMessage() {
        for (String game : new String[] {"1", "2"}) {
            Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                    .putExtra("title", "Новая игра").putExtra("body", "Игра " + game).putExtra("game", game);
            Robolectric.buildService(NotificationService.class, message).create().startCommand(0, 1);
            // Advances the main looper one second between messages, so work posted by the first
            // delivery finishes before the second arrives.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            // The game is read back from the notification text: for example, "Игра 2" minus the
            // 5-character prefix gives "2".
            String game = shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().substring("Игра ".length());
            assertEquals(game, shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("game"));
        }
        // Two notifications must remain, so the second message does not replace the first.
        // Together with the loop above, this shows each pending intent keeps its own extras.
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
    }
}
