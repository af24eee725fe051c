/*
 * Enumerates five states, each holding a status string; NONE holds null.
 */
package ru.pelrafen.data.model.remote.resposne;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FriendStatus {
    ACCEPTED("Accepted"),
    REQUESTED("Requested"),
    INCOMING("Incoming"),
    ME("Me"),
    NONE(null);
    
    /**
     * Built once from values() when the class loads, so getEntries() returns the same list on
     * every call, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private String status;

    FriendStatus(String status) {
        this.status = status;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Changes the string on the shared enum constant itself, so the new value is seen everywhere
     * that constant is used.
     */
    public final void setStatus(String status) {
        this.status = status;
    }
}
