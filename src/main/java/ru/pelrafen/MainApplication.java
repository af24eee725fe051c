/*
 * Application entry point. It wraps the base context for locale handling, then in onCreate
 * publishes itself to Destinations, configures and starts MapKit, and installs a Network singleton
 * with a font interceptor. The MapKit key and locale are set before initialize is called, and the
 * Network is built after MapKit is ready.
 */
package ru.pelrafen;

import app.base.InjectingApplication;

import app.reminders.LocaleContextWrapper;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.yandex.mapkit.MapKitFactory;

import kotlin.collections.CollectionsKt;

import network.Network;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;

import app.navigation.Destinations;

import app.text.StringUtils;

public final class MainApplication extends InjectingApplication implements LifecycleObserver {
    @Override
    public void attachBaseContext(Context base) {
        // A null base is passed to the superclass unwrapped.
        base = base != null ? LocaleContextWrapper.wrapContext(base) : null;
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Destinations.application = this;

        // Falls back to "no-key" when the configured key string is empty; otherwise the configured
        // string is used unchanged.
        String mapKey = StringUtils.isEmpty("YOUR_MAPKIT_API_KEY") ? "no-key" : "YOUR_MAPKIT_API_KEY";
        MapKitFactory.setApiKey(mapKey);

        MapKitFactory.setLocale("ru_RU");

        MapKitFactory.initialize(this);

        String defaultFont = "fonts/SFProDisplay-Regular.ttf";
        ArrayList interceptorsArrayList = new ArrayList<>();
        // The interceptor reads a font path from the fontPath attribute and uses the regular
        // default font when a view gives none.
        interceptorsArrayList.add(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setFontAttrId(R.attr.fontPath)
                        .setDefaultFontPath(defaultFont)
                        .build()
        ));
        Network.instance = new Network(CollectionsKt.toList(interceptorsArrayList));
    }
}
