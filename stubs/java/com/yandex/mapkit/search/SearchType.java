package com.yandex.mapkit.search;

/** Stand-in for Yandex MapKit's SearchType flags; the stand-in knows only places (GEO). */
public enum SearchType {
    GEO(1);

    public final int value;

    SearchType(int value) {
        this.value = value;
    }
}
