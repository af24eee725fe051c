package com.yandex.mapkit.search;

/** Stand-in for Yandex MapKit's SearchOptions: which kinds of result to search for. */
public class SearchOptions {
    public int searchTypes = SearchType.GEO.value;

    public SearchOptions setSearchTypes(int searchTypes) {
        this.searchTypes = searchTypes;
        return this;
    }
}
