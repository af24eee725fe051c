/*
 * Holds an email and a password that Gson writes under "email" and "password". Both may be null
 * and both can be replaced through the setters.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class PasswordLoginRequest {
    @SerializedName("email")
    @Nullable
    private String email;
    @SerializedName("password")
    @Nullable
    private String password;

    public PasswordLoginRequest() {
        // Mask 3 sets bits 1 and 2, so email and password both start null.
        this(null, null, 3, null);
    }

    public PasswordLoginRequest(@Nullable String email, @Nullable String password) {
        super();
        this.email = email;
        this.password = password;
    }

    // Kotlin default-arguments constructor: each set bit in mask replaces that argument with null
    public PasswordLoginRequest(String email, String password, int mask, DefaultConstructorMarker marker) {
        // Mask 1 nulls only email, mask 2 nulls only password, and mask 0 keeps both arguments.
        this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : password);
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getPassword() {
        return this.password;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    public final void setPassword(@Nullable String password) {
        this.password = password;
    }
}
