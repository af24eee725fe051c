package com.yandex.mapkit.offline_cache.internal;

/** Stand-in for Yandex MapKit's offline-cache download job; there is no offline cache to fetch. */
public class BackgroundDownloadJob {
    public static void a(BackgroundDownloadInitializer initializer) {
    }
}
