/*
 * Declares a final class with no fields, methods or b_2 keys, so an instance carries no data.
 */
package ru.pelrafen.data.model.remote.resposne;

public final class MatchInvitationsResponse {
}
