package ru.pelrafen.data.model.remote.resposne;

import com.bumptech.glide.f_2;

import j5.a_2;

/**
 * A NotificationResponse whose type was never set holds null, not either constant.
 */
public enum NotificationType {
    FRIEND_REQUEST,
    MATCH_REQUEST;
    
    private static final a_2 $ENTRIES = f_2.o(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
