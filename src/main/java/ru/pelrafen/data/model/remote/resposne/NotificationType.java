/*
 * Enumerates two kinds, FRIEND_REQUEST and MATCH_REQUEST, with no per-constant data.
 */
package ru.pelrafen.data.model.remote.resposne;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NotificationType {
    FRIEND_REQUEST,
    MATCH_REQUEST;
    
    /**
     * Built once from values(), so getEntries() returns the same two-item list in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
