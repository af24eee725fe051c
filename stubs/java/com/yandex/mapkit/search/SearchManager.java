package com.yandex.mapkit.search;

import com.yandex.mapkit.GeoObjectCollection;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Yandex MapKit's SearchManager, answering from the places in the data file (see
 * Places) instead of Yandex's servers.
 */
public class SearchManager {
    SearchManager() {
    }

    public SuggestSession createSuggestSession() {
        return new SuggestSession();
    }

    /** Search by point: the answer names the nearest place. The zoom is not needed for that. */
    public Session submit(Point point, Integer zoom, SearchOptions options, Session.SearchListener listener) {
        List<GeoObjectCollection.Item> items = new ArrayList<>();
        if ((options.searchTypes & SearchType.GEO.value) != 0) {
            items.add(new GeoObjectCollection.Item(Places.nearest(point)));
        }
        return new Session(new Response(new GeoObjectCollection(items)), listener);
    }
}
