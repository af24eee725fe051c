package com.yandex.mapkit;

import com.yandex.mapkit.geometry.Point;

/** Stand-in for Yandex MapKit's GeoObject: a named point with its metadata. */
public class GeoObject {
    private final String name;
    /**
     * MapKit's GeoObject gives its places through getGeometry, which this stub lacks; it offers
     * this field instead.
     */
    public final Point point;
    private final MetadataContainer metadataContainer;

    public GeoObject(String name, Point point, Object... metadata) {
        this.name = name;
        this.point = point;
        this.metadataContainer = new MetadataContainer(metadata);
    }

    public String getName() {
        return name;
    }

    public MetadataContainer getMetadataContainer() {
        return metadataContainer;
    }

    /** The object's metadata, one item of each class. */
    public static class MetadataContainer {
        private final Object[] items;

        MetadataContainer(Object[] items) {
            this.items = items;
        }

        public <T> T getItem(Class<T> type) {
            for (Object item : items) {
                if (type.isInstance(item)) {
                    return type.cast(item);
                }
            }
            return null;
        }
    }
}
