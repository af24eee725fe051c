package com.yandex.mapkit.map;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Yandex MapKit's Cluster: its appearance placemark, size and tap listeners. */
public class Cluster {
    private final PlacemarkMapObject appearance;
    private final int size;
    public final List<WeakReference<?>> tapListeners = new ArrayList<>();

    public Cluster(PlacemarkMapObject appearance, int size) {
        this.appearance = appearance;
        this.size = size;
    }

    public PlacemarkMapObject getAppearance() {
        return appearance;
    }

    public int getSize() {
        return size;
    }

    /**
     * Listeners are only kept here; this stub never calls them.
     */
    public void addClusterTapListener(WeakReference<?> listener) {
        tapListeners.add(listener);
    }
}
