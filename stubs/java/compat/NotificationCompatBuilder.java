package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * AndroidX NotificationCompat.Builder under the name the push service uses, with the builder's
 * settings as properties; notification holds the icon and sound that build hands on.
 */
public final class NotificationCompatBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final NotificationCompat.Builder builder;
    private final Notification notification = new Notification();
    private int priority;
    private CharSequence contentTitle;
    private CharSequence contentText;
    private PendingIntent contentIntent;

    public NotificationCompatBuilder(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    /** Text cut to the length NotificationCompat keeps. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    /**
     * This returns a blank Notification that only holds the icon, sound and audio attributes that
     * build reads. NotificationCompat.Builder's getNotification instead just calls build.
     */
    public Notification getNotification() {
        return notification;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * These setters return nothing, unlike NotificationCompat.Builder's, which return the builder
     * for chaining.
     */
    public void setPriority(int priority) {
        this.priority = priority;
        builder.setPriority(priority);
    }

    public CharSequence getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(CharSequence title) {
        this.contentTitle = title;
        builder.setContentTitle(title);
    }

    public CharSequence getContentText() {
        return contentText;
    }

    public void setContentText(CharSequence text) {
        this.contentText = text;
        builder.setContentText(text);
    }

    public PendingIntent getContentIntent() {
        return contentIntent;
    }

    public void setContentIntent(PendingIntent intent) {
        this.contentIntent = intent;
        builder.setContentIntent(intent);
    }

    public void setStyle(NotificationCompat.Style style) {
        builder.setStyle(style);
    }

    public void setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
    }

    public Notification build() {
        // The icon, sound and stream type are read from the holder only at this moment, so set
        // them there before calling build. An icon left at 0 is passed on as 0.
        Notification built = builder.setSmallIcon(notification.icon).setSound(notification.sound, notification.audioStreamType).build();
        if (notification.audioAttributes != null) {
            built.audioAttributes = notification.audioAttributes;
        }
        return built;
    }
}
