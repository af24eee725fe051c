package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

/** Stand-in for Yandex MapKit's PlacemarkMapObject: a point with an icon. */
public class PlacemarkMapObject extends MapObject {
    private Point geometry;
    public ImageProvider icon;
    public IconStyle iconStyle;

    PlacemarkMapObject(MapObjectCollection parent, Point geometry) {
        super(parent);
        this.geometry = geometry;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setGeometry(Point geometry) {
        this.geometry = geometry;
    }

    /**
     * The icon and style are only stored; unlike MapKit, nothing is drawn.
     */
    public void setIcon(ImageProvider icon, IconStyle style) {
        this.icon = icon;
        this.iconStyle = style;
    }
}
