/*
 * Mutable holder for one address suggestion: city, city with country, full and short address text,
 * coordinates and a distance. Every field starts null and is set only through the setters.
 * distanceMeters is a boxed Integer, so a missing distance can stay null.
 */
package ru.pelrafen.data.model.local;

import app.search.LatLng;

public final class AutocompleteAddressModel {
    private String city;
    private String cityCountry;
    private Integer distanceMeters;
    private String fullAddress;
    private LatLng latLng;
    private String shortAddress;

    public final String getCity() {
        return this.city;
    }

    public final String getCityCountry() {
        return this.cityCountry;
    }

    public final Integer getDistanceMeters() {
        return this.distanceMeters;
    }

    public final String getFullAddress() {
        return this.fullAddress;
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }

    public final String getShortAddress() {
        return this.shortAddress;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCityCountry(String cityCountry) {
        this.cityCountry = cityCountry;
    }

    public final void setDistanceMeters(Integer distanceMeters) {
        this.distanceMeters = distanceMeters;
    }

    public final void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public final void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public final void setShortAddress(String shortAddress) {
        this.shortAddress = shortAddress;
    }
}
