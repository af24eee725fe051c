package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit's logo VerticalAlignment. */
public enum VerticalAlignment { TOP, BOTTOM }
