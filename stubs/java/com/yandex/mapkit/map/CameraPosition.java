package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

/** Stand-in for Yandex MapKit's CameraPosition: target, zoom, azimuth and tilt. */
public class CameraPosition {
    private final Point target;
    private final float zoom;
    /**
     * Unlike MapKit, this stub has no getAzimuth or getTilt, only these fields.
     */
    public final float azimuth;
    public final float tilt;

    public CameraPosition(Point target, float zoom, float azimuth, float tilt) {
        this.target = target;
        this.zoom = zoom;
        this.azimuth = azimuth;
        this.tilt = tilt;
    }

    public Point getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }
}
