package com.yandex.mapkit.map;

/** Stand-in for Yandex MapKit's IconStyle; the stand-in draws no icons, so it holds nothing. */
public class IconStyle {
}
