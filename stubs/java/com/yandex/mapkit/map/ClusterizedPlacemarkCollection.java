package com.yandex.mapkit.map;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Yandex MapKit's ClusterizedPlacemarkCollection. It keeps the cluster listener and
 * the clustering settings; the stand-in draws nothing, so placemarks stay single and it forms no
 * clusters.
 */
public class ClusterizedPlacemarkCollection extends MapObjectCollection {
    public final WeakReference<?> clusterListener;
    public double clusterRadius;
    public int minZoom;

    ClusterizedPlacemarkCollection(MapObjectCollection parent, WeakReference<?> clusterListener) {
        super(parent);
        this.clusterListener = clusterListener;
    }

    public void clusterPlacemarks(double clusterRadius, int minZoom) {
        this.clusterRadius = clusterRadius;
        this.minZoom = minZoom;
    }
}
