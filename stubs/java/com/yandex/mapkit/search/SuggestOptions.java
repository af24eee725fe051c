package com.yandex.mapkit.search;

/** Stand-in for Yandex MapKit's SuggestOptions: which kinds of suggestion to give. */
public class SuggestOptions {
    public int suggestTypes = SuggestType.GEO.value;

    public SuggestOptions setSuggestTypes(int suggestTypes) {
        this.suggestTypes = suggestTypes;
        return this;
    }
}
