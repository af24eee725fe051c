package com.yandex.mapkit.map;

/** Stand-in for Yandex MapKit's CameraUpdateReason: a gesture or the application moved the camera. */
public enum CameraUpdateReason { GESTURES, APPLICATION }
