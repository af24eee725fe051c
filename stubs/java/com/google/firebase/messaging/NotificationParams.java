package com.google.firebase.messaging;

import android.os.Bundle;

/** Stand-in for Firebase Cloud Messaging's notification fields of a message: "gcm.n.title", "gcm.n.body". */
public class NotificationParams {
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean isNotificationBundle(Bundle bundle) {
        return bundle.containsKey("gcm.n.title") || bundle.containsKey("gcm.n.body");
    }

    public String getString(String name) {
        return bundle.getString("gcm.n." + name);
    }
}
