/*
 * Carries three strings, a device id, a registration id and a type, that Gson writes under
 * "device_id", "registration_id" and "type". All start null, because only the implicit no-argument
 * constructor exists, and are filled through the setters.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class SendPushTokenRequest {
    @SerializedName("device_id")
    @Nullable
    private String deviceId;
    @SerializedName("registration_id")
    @Nullable
    private String registrationId;
    /**
     * Type is free text, and nothing here limits it to a fixed set of values.
     */
    @SerializedName("type")
    @Nullable
    private String type;

    @Nullable
    public final String getDeviceId() {
        return this.deviceId;
    }

    @Nullable
    public final String getRegistrationId() {
        return this.registrationId;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public final void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setRegistrationId(@Nullable String registrationId) {
        this.registrationId = registrationId;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }
}
