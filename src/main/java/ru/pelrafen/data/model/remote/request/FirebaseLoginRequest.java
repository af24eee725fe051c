/*
 * Holds a single nullable token string written under the JSON key "token". It can be built empty
 * and filled later through setToken.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class FirebaseLoginRequest {
    @SerializedName("token")
    @Nullable
    private String token;

    public FirebaseLoginRequest() {
        // Mask 1 marks the token argument as left out, so the object starts with a null token.
        this(null, 1, null);
    }

    public FirebaseLoginRequest(@Nullable String token) {
        super();
        this.token = token;
    }

    // Kotlin default-arguments constructor: a set bit in mask replaces the argument with null
    public FirebaseLoginRequest(String token, int mask, DefaultConstructorMarker marker) {
        // Any mask with bit 1 clear, such as 0, keeps the passed token.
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
