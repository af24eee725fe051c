package com.yandex.mapkit;

import android.content.Context;

/**
 * Stand-in for Yandex MapKit's MapKitFactory (MapKit is not served): it keeps the key, locale and
 * context it is given and hands out one MapKit.
 */
public class MapKitFactory {
    public static String apiKey;
    public static String locale;
    public static Context context;
    private static final MapKit INSTANCE = new MapKit();

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void setLocale(String value) {
        locale = value;
    }

    public static void initialize(Context value) {
        context = value.getApplicationContext();
    }

    public static MapKit getInstance() {
        return INSTANCE;
    }
}
