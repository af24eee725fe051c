package com.yandex.mapkit.offline_cache.internal;

/** Stand-in for Yandex MapKit's offline-cache download initializer; there is no offline cache here. */
public class BackgroundDownloadInitializer {
}
