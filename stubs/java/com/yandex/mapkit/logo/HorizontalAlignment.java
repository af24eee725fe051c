package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit's logo HorizontalAlignment. */
public enum HorizontalAlignment { LEFT, CENTER, RIGHT }
