package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit's logo Alignment. */
public class Alignment {
    public final HorizontalAlignment horizontal;
    public final VerticalAlignment vertical;

    public Alignment(HorizontalAlignment horizontal, VerticalAlignment vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
