package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

/** Stand-in for Yandex MapKit's VisibleRegion: the corners of what the map view shows. */
public class VisibleRegion {
    private final Point topLeft;
    private final Point bottomRight;

    public VisibleRegion(Point topLeft, Point bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    public Point getTopLeft() {
        return topLeft;
    }

    public Point getBottomRight() {
        return bottomRight;
    }
}
