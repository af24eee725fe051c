package ru.pelrafen.data.model.remote.resposne;

import com.bumptech.glide.f_2;

import j5.a_2;

public enum FriendStatus {
    ACCEPTED("Accepted"),
    REQUESTED("Requested"),
    INCOMING("Incoming"),
    ME("Me"),
    /**
     * NONE carries a null status, so any lookup by status text must handle null.
     */
    NONE(null);
    
    private static final a_2 $ENTRIES = f_2.o(values());
    private String status;

    FriendStatus(String status) {
        this.status = status;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * This mutates an enum constant, which every user of FriendStatus shares.
     */
    public final void setStatus(String status) {
        this.status = status;
    }
}
