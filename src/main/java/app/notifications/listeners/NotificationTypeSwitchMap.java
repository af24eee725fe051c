package app.notifications.listeners;

import ru.pelrafen.data.model.remote.resposne.NotificationType;

// Maps NotificationType ordinals to the notification row's switch labels: 1 = friend request, 2 = match invitation.
public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$ru$pelrafen$data$model$remote$resposne$NotificationType;

    static {
        int[] is = new int[NotificationType.values().length];
        is[NotificationType.FRIEND_REQUEST.ordinal()] = 1;
        is[NotificationType.MATCH_REQUEST.ordinal()] = 2;
        $SwitchMap$ru$pelrafen$data$model$remote$resposne$NotificationType = is;
    }
}
