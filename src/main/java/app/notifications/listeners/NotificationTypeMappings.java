/*
 * Builds a lookup once, at class load, that maps each NotificationType ordinal to the small switch
 * label used by the notifications list.
 */
package app.notifications.listeners;

import ru.pelrafen.data.model.remote.resposne.NotificationType;

// Maps NotificationType ordinals to switch labels: 1 = match request, 2 = friend request.
public abstract class NotificationTypeMappings {
    public static final int[] $SwitchMap$ru$pelrafen$data$model$remote$resposne$NotificationType;

    static {
        int[] is = new int[NotificationType.values().length];
        // Each store sits in its own try block, so an enum constant missing at runtime leaves its
        // slot at 0 instead of failing class setup.
        try {
            is[NotificationType.MATCH_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationType.FRIEND_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$pelrafen$data$model$remote$resposne$NotificationType = is;
    }
}
