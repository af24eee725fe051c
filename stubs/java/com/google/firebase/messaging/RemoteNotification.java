package com.google.firebase.messaging;

/** Stand-in for Firebase Cloud Messaging's notification part of a RemoteMessage. */
public class RemoteNotification {
    private final String title;
    private final String body;

    public RemoteNotification(NotificationParams params) {
        this.title = params.getString("title");
        this.body = params.getString("body");
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
