/*
 * Holds the player search criteria for the team invite screen as six insertion-ordered string sets
 * and five free-text fields. Callers change the sets through the getters and the text fields
 * through the setters. isEmpty reports whether anything was chosen, and addTo writes only the
 * non-empty criteria into a map the caller supplies, so an empty filter adds no keys at all.
 */
package ru.pelrafen.data.model.remote.teams;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * The player search filter of the team invite screen, kept like TeamFilter: live sets that the
 * chips fill, and trimmed strings that are sent only when not blank.
 */
public final class PlayerFilter implements Serializable {

    /**
     * The getters hand out these live sets, so callers add and remove values on them directly.
     * LinkedHashSet drops duplicates and keeps first-insertion order, and that is the order addTo
     * joins them in.
     */
    private final LinkedHashSet<String> sport = new LinkedHashSet<>();
    private final LinkedHashSet<String> level = new LinkedHashSet<>();
    private final LinkedHashSet<String> position = new LinkedHashSet<>();
    private final LinkedHashSet<String> gender = new LinkedHashSet<>();
    private final LinkedHashSet<String> stars = new LinkedHashSet<>();
    private final LinkedHashSet<String> looking = new LinkedHashSet<>();

    /**
     * These start empty rather than null because isEmpty and put call isBlank on them, so the
     * setters must not be given null.
     */
    private String city = "";
    private String ageMin = "";
    private String ageMax = "";
    private String heightMin = "";
    private String heightMax = "";

    public final LinkedHashSet<String> getSport() {
        return this.sport;
    }

    public final LinkedHashSet<String> getLevel() {
        return this.level;
    }

    public final LinkedHashSet<String> getPosition() {
        return this.position;
    }

    public final LinkedHashSet<String> getGender() {
        return this.gender;
    }

    public final LinkedHashSet<String> getStars() {
        return this.stars;
    }

    public final LinkedHashSet<String> getLooking() {
        return this.looking;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getAgeMin() {
        return this.ageMin;
    }

    public final void setAgeMin(String ageMin) {
        this.ageMin = ageMin;
    }

    public final String getAgeMax() {
        return this.ageMax;
    }

    public final void setAgeMax(String ageMax) {
        this.ageMax = ageMax;
    }

    public final String getHeightMin() {
        return this.heightMin;
    }

    public final void setHeightMin(String heightMin) {
        this.heightMin = heightMin;
    }

    public final String getHeightMax() {
        return this.heightMax;
    }

    public final void setHeightMax(String heightMax) {
        this.heightMax = heightMax;
    }

    /**
     * Whitespace-only text counts as empty here, the same rule put uses to skip a value, so when
     * this returns true, addTo adds nothing.
     */
    public final boolean isEmpty() {
        return this.sport.isEmpty() && this.level.isEmpty() && this.position.isEmpty()
                && this.gender.isEmpty() && this.stars.isEmpty() && this.looking.isEmpty()
                && this.city.isBlank() && this.ageMin.isBlank() && this.ageMax.isBlank()
                && this.heightMin.isBlank() && this.heightMax.isBlank();
    }

    // Puts the set filter values into the search parameters, each set as a comma-joined list.
    public final void addTo(Map<String, String> params) {
        // The wire names differ from the field names in two places: sport is sent as sport_type
        // and looking as looking_for_team. A key already in params is overwritten whenever its
        // criterion is non-empty.
        putAll(params, "sport_type", this.sport);
        putAll(params, "level", this.level);
        putAll(params, "position", this.position);
        putAll(params, "gender", this.gender);
        putAll(params, "stars", this.stars);
        putAll(params, "looking_for_team", this.looking);
        // The text fields are checked for blankness before trimming but stored trimmed. For
        // example, an age_min of "  12 " is sent as "12", and "   " adds no key.
        put(params, "city", this.city);
        put(params, "age_min", this.ageMin);
        put(params, "age_max", this.ageMax);
        put(params, "height_min", this.heightMin);
        put(params, "height_max", this.heightMax);
    }

    /**
     * A set holding football then volleyball becomes football,volleyball. An empty set leaves the
     * key out entirely rather than sending an empty string.
     */
    private static void putAll(Map<String, String> params, String key, LinkedHashSet<String> values) {
        if (!values.isEmpty()) {
            params.put(key, String.join(",", values));
        }
    }

    private static void put(Map<String, String> params, String key, String value) {
        if (!value.isBlank()) {
            params.put(key, value.trim());
        }
    }
}
