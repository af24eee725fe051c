/*
 * Turns each incoming Firebase push message into a system notification that opens the splash
 * screen when tapped. The title and body come from the message's notification part, which is
 * rebuilt from the raw bundle when needed, and otherwise from its data map. A message with no body
 * shows nothing. Every data entry is copied into the tap intent as an extra, and each notification
 * gets its own id, so the extras of one message are not overwritten by the next.
 */
package ru.pelrafen.data.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.RemoteNotification
import compat.AudioAttributesBuilder
import compat.BigTextStyle
import compat.NotificationCompatBuilder
import ru.pelrafen.R
import ru.pelrafen.ui.splash.SplashActivity

class NotificationService : FirebaseMessagingService() {
    // Handles an incoming push message
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // When the message carries no parsed notification but its bundle holds notification keys,
        // a RemoteNotification is built from that bundle so the title and body reads below can
        // find it.
        if (remoteMessage.notification == null) {
            val bundle = remoteMessage.bundle
            if (NotificationParams.isNotificationBundle(bundle)) {
                remoteMessage.notification = RemoteNotification(NotificationParams(bundle))
            }
        }

        // The title falls back from the notification title to data "title" and then to the app
        // name, so a data-only message with {"title": "X"} shows X.
        val title = remoteMessage.notification?.title ?: remoteMessage.data["title"] ?: getString(
                R.string.app_name)

        if (remoteMessage.notification == null) {
            val bundle = remoteMessage.bundle
            if (NotificationParams.isNotificationBundle(bundle)) {
                remoteMessage.notification = RemoteNotification(NotificationParams(bundle))
            }
        }

        // With no body in either place the method returns here, before any channel or notification
        // is made.
        val message = remoteMessage.notification?.body ?: remoteMessage.data["body"] ?: return

        // This channel id must match the one given to the builder below. The channel is created on
        // every message, which the platform accepts for an id that already exists.
        val mChannel = NotificationChannel("pelrafen_main", getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH)
        mChannel.enableVibration(true)

        val notificationBuilder = NotificationCompatBuilder(this, "pelrafen_main")
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
        // Priority takes effect on devices without channels; where channels exist, the channel's
        // high importance governs.
        notificationBuilder.priority = Notification.PRIORITY_HIGH

        val intent = Intent(this, SplashActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        // Each data value is added as a string extra under its own key, so the splash screen
        // receives the whole payload.
        for (entry in remoteMessage.data.entries) {
            intent.putExtra(entry.key, entry.value)
        }

        // Each notification uses its own id as the request code, so each keeps its own
        // PendingIntent and the extras of its own message.
        val notificationId = System.currentTimeMillis().toInt()
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, and FLAG_IMMUTABLE keeps the system from altering the intent.
        val pendingIntent = PendingIntent.getActivity(
            this, notificationId /* Request code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder.notification.icon = R.drawable.ic_notification
        notificationBuilder.contentTitle = NotificationCompatBuilder.limitCharSequenceLength(title)
        notificationBuilder.contentText = NotificationCompatBuilder.limitCharSequenceLength(message)
        // The big-text style shows the whole body when the notification is expanded, while
        // contentText gives the collapsed line.
        val bigTextStyle = BigTextStyle()
        bigTextStyle.bigText = NotificationCompatBuilder.limitCharSequenceLength(message)
        notificationBuilder.setStyle(bigTextStyle)
        notificationBuilder.setAutoCancel(true)

        // Sound, stream type and attributes set on the notification apply where there are no
        // channels; on channel-based devices the channel's own sound settings are used.
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notificationBuilder.notification.sound = defaultSoundUri
        notificationBuilder.notification.audioStreamType = Notification.STREAM_DEFAULT
        // The attributes are built by chaining: create a builder, set content type sonification,
        // set usage notification, then build.
        notificationBuilder.notification.audioAttributes = AudioAttributesBuilder.build(
                AudioAttributesBuilder.setUsage(
                        AudioAttributesBuilder.setContentType(AudioAttributesBuilder.createBuilder(),
                                AudioAttributes.CONTENT_TYPE_SONIFICATION),
                        AudioAttributes.USAGE_NOTIFICATION))
        notificationBuilder.contentIntent = pendingIntent
        val notification = notificationBuilder.build()
        // Posting with an id already shown would replace that notification instead of adding a new
        // one.
        notificationManager.notify(notificationId, notification)
    }
}
