package com.yandex.mapkit.search;

/** Stand-in for Yandex MapKit's SuggestType flags; the stand-in knows only places (GEO). */
public enum SuggestType {
    GEO(1);

    public final int value;

    SuggestType(int value) {
        this.value = value;
    }
}
