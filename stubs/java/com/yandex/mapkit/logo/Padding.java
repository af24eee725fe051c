package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit's logo Padding, in pixels. */
public class Padding {
    public final int horizontal;
    public final int vertical;

    public Padding(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
