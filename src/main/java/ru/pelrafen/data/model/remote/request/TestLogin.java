/*
 * Holds a single nullable token string written under "token". It has the same shape as
 * FirebaseLoginRequest but is a separate type.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class TestLogin {
    @SerializedName("token")
    @Nullable
    private String token;

    public TestLogin() {
        // Mask 1 marks the one argument as left out, so token starts null.
        this(null, 1, null);
    }

    public TestLogin(@Nullable String token) {
        super();
        this.token = token;
    }

    // Kotlin default-arguments constructor: a set bit in mask replaces the argument with null
    public TestLogin(String token, int mask, DefaultConstructorMarker marker) {
        // With bit 1 clear, as in mask 0, the passed token is kept.
        this((mask & 1) != 0 ? null : token);
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }

    public final void setToken(@Nullable String token) {
        this.token = token;
    }
}
