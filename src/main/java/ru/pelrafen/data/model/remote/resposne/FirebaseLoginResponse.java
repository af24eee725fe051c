/*
 * Holds a Long pk, a token string and hasProfile under the b_2 keys pk, token and has_profile,
 * each null until set.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

public final class FirebaseLoginResponse {
    @b_2("pk")
    private Long pk;
    @b_2("token")
    private String token;
    /**
     * hasProfile is typed String, not Boolean, so callers compare its text rather than test it as
     * a flag.
     */
    @b_2("has_profile")
    private String hasProfile;

    public final Long getPk() {
        return this.pk;
    }

    public final void setPk(Long pk) {
        this.pk = pk;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getHasProfile() {
        return this.hasProfile;
    }

    public final void setHasProfile(String hasProfile) {
        this.hasProfile = hasProfile;
    }
}
