package com.yandex.mapkit.search;

/** Stand-in for Yandex MapKit's SearchFactory. */
public class SearchFactory {
    private static final SearchFactory INSTANCE = new SearchFactory();

    public static SearchFactory getInstance() {
        return INSTANCE;
    }

    public SearchManager createSearchManager(SearchManagerType type) {
        // The type is ignored in this stub, unlike MapKit, which uses it to pick online, offline
        // or combined search.
        return new SearchManager();
    }
}
