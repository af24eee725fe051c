package com.yandex.mapkit.geometry;

/** Stand-in for Yandex MapKit's BoundingBox: the south-west and north-east corners. */
public class BoundingBox {
    public final Point southWest;
    public final Point northEast;

    public BoundingBox(Point southWest, Point northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }
}
