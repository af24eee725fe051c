package com.yandex.mapkit;

/** Stand-in for Yandex MapKit's MapKit instance: it only counts the screens that started it. */
public class MapKit {
    public int started;

    public void onStart() {
        started++;
    }

    public void onStop() {
        started--;
    }
}
