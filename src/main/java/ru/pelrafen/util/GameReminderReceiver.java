/*
 * Handles the game reminder alarm. It reads the game id, title and text from the intent's extras
 * and makes sure the high-importance channel exists. It then posts an auto-cancelling notification
 * whose tap opens the game details built by GameReminders.
 */
package ru.pelrafen.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.reminders.GameReminders;

import ru.pelrafen.R;

/**
 * The alarm GameReminders.scheduleGameReminders sets 15 minutes before a game: shows its title and
 * text; a tap opens the game's details asking to confirm presence.
 */
public final class GameReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Falls back to -1 when the extra is absent; the notification is still posted in that
        // case, with -1 as its id.
        long gameId = intent.getLongExtra("game_id", -1L);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists only updates its name, so this is harmless on
        // every alarm. NotificationChannel needs API 26 or later.
        manager.createNotificationChannel(new NotificationChannel("pelrafen_main", context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "pelrafen_main")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("text"))
                .setAutoCancel(true)
                .setContentIntent(GameReminders.buildGameDetailsPendingIntent(context, gameId, true, (int) gameId));
        manager.notify((int) gameId, builder.build());
    }
}
