/*
 * Wraps a single promo code string to send under the key "code", and refuses null both when built
 * and when replaced.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class TeamPromoRequest {

    @b_2("code")
    private String code;

    public TeamPromoRequest(String code) {
        // Throws NullPointerException on null; an empty string is accepted unchanged.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }
}
