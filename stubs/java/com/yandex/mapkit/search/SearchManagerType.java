package com.yandex.mapkit.search;

/** Stand-in for Yandex MapKit's SearchManagerType. */
public enum SearchManagerType { ONLINE }
