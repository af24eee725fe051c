/*
 * Collects a user's team search criteria and writes them into a request parameter map. The sports,
 * gender, age and level choices are insertion-ordered sets that callers change through the
 * getters. city, district and player bounds are strings that start empty and cannot be set to
 * null. isEmpty tells whether any criterion is set, and addTo adds one map entry for each
 * criterion that is present.
 */
package ru.pelrafen.data.model.remote.teams;

import d5.k_2;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import y5.g;

public final class TeamFilter implements Serializable {

    /**
     * The set fields are final and have no setters; callers add or clear entries on the set that
     * the getter returns. LinkedHashSet drops duplicates and keeps the order in which entries were
     * first added.
     */
    private final LinkedHashSet<String> sports = new LinkedHashSet<>();

    /**
     * The string criteria default to "" rather than null, and their setters reject null, so g.C0
     * is never handed null.
     */
    private String city = "";
    private String district = "";
    /**
     * Player bounds are stored as strings and are neither parsed nor compared, so min greater than
     * max is not caught here.
     */
    private String playersMin = "";
    private String playersMax = "";

    private final LinkedHashSet<String> gender = new LinkedHashSet<>();
    private final LinkedHashSet<String> age = new LinkedHashSet<>();
    private final LinkedHashSet<String> level = new LinkedHashSet<>();

    public final LinkedHashSet<String> getAge() {
        return this.age;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final LinkedHashSet<String> getGender() {
        return this.gender;
    }

    public final LinkedHashSet<String> getLevel() {
        return this.level;
    }

    public final String getPlayersMax() {
        return this.playersMax;
    }

    public final String getPlayersMin() {
        return this.playersMin;
    }

    public final LinkedHashSet<String> getSports() {
        return this.sports;
    }

    /**
     * True only when all eight criteria pass their checks; a single sport in the set, for example,
     * makes it false.
     */
    public final boolean isEmpty() {
        return this.sports.isEmpty()
                && g.C0(this.city)
                && g.C0(this.district)
                && g.C0(this.playersMin)
                && g.C0(this.playersMax)
                && this.gender.isEmpty()
                && this.age.isEmpty()
                && this.level.isEmpty();
    }

    public final void setCity(String city) {
        // checkNotNullParameter throws NullPointerException on null, which keeps the non-null rule
        // the other methods rely on.
        Intrinsics.checkNotNullParameter(city, "<set-?>");
        this.city = city;
    }

    public final void setDistrict(String district) {
        Intrinsics.checkNotNullParameter(district, "<set-?>");
        this.district = district;
    }

    public final void setPlayersMax(String playersMax) {
        Intrinsics.checkNotNullParameter(playersMax, "<set-?>");
        this.playersMax = playersMax;
    }

    public final void setPlayersMin(String playersMin) {
        Intrinsics.checkNotNullParameter(playersMin, "<set-?>");
        this.playersMin = playersMin;
    }

    // Puts the set filter values into the request parameters; only the first of each single-choice set is sent.
    public final void addTo(Map<String, String> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        if (!this.sports.isEmpty()) {
            // The whole sports set goes under one "sport_type" key, with "," passed to k_2.o0.
            // Map.put replaces any value already under a key, so existing params with these names
            // are overwritten.
            params.put("sport_type", k_2.o0(this.sports, ",", null, null, null, 62));
        }
        if (!g.C0(this.city)) {
            // city and district go through g.N0 before sending, while playersMin and playersMax
            // are put as stored.
            params.put("city", g.N0(this.city).toString());
        }
        if (!g.C0(this.district)) {
            params.put("district", g.N0(this.district).toString());
        }
        if (!g.C0(this.playersMin)) {
            params.put("players_min", this.playersMin);
        }
        if (!g.C0(this.playersMax)) {
            params.put("players_max", this.playersMax);
        }
        // When k_2.k0 gives null, the key is left out of the map entirely instead of being written
        // as null.
        String genderValue = (String) k_2.k0(this.gender);
        if (genderValue != null) {
            params.put("gender", genderValue);
        }
        String ageValue = (String) k_2.k0(this.age);
        if (ageValue != null) {
            params.put("age_category", ageValue);
        }
        String levelValue = (String) k_2.k0(this.level);
        if (levelValue != null) {
            params.put("level", levelValue);
        }
    }
}
