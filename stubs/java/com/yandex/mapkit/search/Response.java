package com.yandex.mapkit.search;

import com.yandex.mapkit.GeoObjectCollection;

/** Stand-in for Yandex MapKit's search Response. */
public class Response {
    /**
     * Unlike MapKit's Response, there is no getMetadata or isOffline here.
     */
    private final GeoObjectCollection collection;

    public Response(GeoObjectCollection collection) {
        this.collection = collection;
    }

    public GeoObjectCollection getCollection() {
        return collection;
    }
}
