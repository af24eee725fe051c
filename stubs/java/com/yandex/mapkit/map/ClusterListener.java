package com.yandex.mapkit.map;

/** Stand-in for Yandex MapKit's ClusterListener. */
public interface ClusterListener {
    void onClusterAdded(Cluster cluster);
}
