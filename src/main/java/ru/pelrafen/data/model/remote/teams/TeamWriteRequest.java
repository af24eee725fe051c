/*
 * Carries the team fields sent when a team is created or edited. All eight fields are nullable,
 * and null marks a field as left out. Both the no-argument constructor and the masked constructor
 * funnel into the eight-argument constructor. The masked one first swaps in null for each argument
 * whose bit is set. After construction, each field can be changed through its plain setter.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TeamWriteRequest {
    @b_2("name")
    private String name;
    @b_2("sport_type")
    private java.lang.Long sportType;
    @b_2("city")
    private String city;
    @b_2("district")
    private String district;
    @b_2("shirt")
    private Integer shirt;
    @b_2("gender")
    private String gender;
    @b_2("age_category")
    private String ageCategory;
    @b_2("level")
    private String level;

    /**
     * Mask 255 sets all eight bits (1+2+4+...+128), so every field starts null. The eight null
     * arguments are ignored.
     */
    public TeamWriteRequest() {
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public TeamWriteRequest(String name, java.lang.Long sportType, String city, String district, Integer shirt, String gender, String ageCategory, String level) {
        this.name = name;
        this.sportType = sportType;
        this.city = city;
        this.district = district;
        this.shirt = shirt;
        this.gender = gender;
        this.ageCategory = ageCategory;
        this.level = level;
    }

    // Each set bit in the mask replaces the matching argument with null
    public TeamWriteRequest(String name, java.lang.Long sportType, String city, String district, Integer shirt, String gender, String ageCategory, String level, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow the parameter order, from 1 for name up to 128 for level. Example: mask 20 =
        // 16 + 4 nulls shirt and city and keeps the other six arguments. A mask of 0 passes every
        // argument through unchanged.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : sportType, (mask & 4) != 0 ? null : city, (mask & 8) != 0 ? null : district, (mask & 16) != 0 ? null : shirt, (mask & 32) != 0 ? null : gender, (mask & 64) != 0 ? null : ageCategory, (mask & 128) != 0 ? null : level);
    }

    public final String getAgeCategory() {
        return this.ageCategory;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getShirt() {
        return this.shirt;
    }

    public final java.lang.Long getSportType() {
        return this.sportType;
    }

    public final void setAgeCategory(String ageCategory) {
        this.ageCategory = ageCategory;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setShirt(Integer shirt) {
        this.shirt = shirt;
    }

    public final void setSportType(java.lang.Long sportType) {
        this.sportType = sportType;
    }
}
