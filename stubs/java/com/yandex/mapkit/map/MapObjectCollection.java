package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Yandex MapKit's MapObjectCollection: the placemarks and collections put on a map. */
public class MapObjectCollection extends MapObject {
    final List<MapObject> children = new ArrayList<>();

    MapObjectCollection(MapObjectCollection parent) {
        super(parent);
    }

    public MapObjectCollection addCollection() {
        return add(new MapObjectCollection(this));
    }

    public ClusterizedPlacemarkCollection addClusterizedPlacemarkCollection(WeakReference<?> clusterListener) {
        return add(new ClusterizedPlacemarkCollection(this, clusterListener));
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        return add(new PlacemarkMapObject(this, point));
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider icon, IconStyle style) {
        PlacemarkMapObject placemark = addPlacemark(point);
        placemark.setIcon(icon, style);
        return placemark;
    }

    public void remove(MapObject mapObject) {
        if (children.remove(mapObject)) {
            mapObject.removed = true;
        }
    }

    /**
     * Unlike MapKit, nothing is drawn: adding only records the child, whose validity then follows
     * its removed flag and its parents.
     */
    private <T extends MapObject> T add(T child) {
        children.add(child);
        return child;
    }
}
