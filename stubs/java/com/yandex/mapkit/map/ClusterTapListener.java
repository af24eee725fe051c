package com.yandex.mapkit.map;

/** Stand-in for Yandex MapKit's ClusterTapListener. */
public interface ClusterTapListener {
    boolean onClusterTap(Cluster cluster);
}
