/*
 * Supplier that asks the LocationManager held by LocationProviders for its cached location under
 * the provider name made by lowercasing "GPS". When a location is found it is wrapped in an
 * R4.d_2; when none is cached, R4.c_2.o is returned instead.
 */
package location;

import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.internal.measurement.E2_2;

import java.util.Locale;

import kotlin.jvm.internal.h;

import io.reactivex.rxjava3.functions.Supplier;

/**
 * Provides the last known location from the cache of the LocationManager.
 */
public final class LastKnownLocation implements Supplier {
    @Override
    public final Object get() {
        E2_2.j(2, "$provider");
        // The manager comes from LocationManagerFactory, which throws when
        // ContextProvider.appContext is unset.
        LocationManager locationManager = (LocationManager) LocationProviders.lazyLocationManager.getValue();
        // With Locale.ROOT the lowercase form is "gps" whatever the device language is.
        Locale locale = Locale.ROOT;
        h.e(locale, "ROOT");
        String provider = "GPS".toLowerCase(locale);
        h.e(provider, "(this as java.lang.String).toLowerCase(locale)");
        Location lastKnownLocation =
                locationManager.getLastKnownLocation(provider);
        observable.core.Observable locationFound;
        if (lastKnownLocation != null) {
            locationFound = new R4.d_2(lastKnownLocation);
        } else {
            locationFound = null;
        }
        return locationFound == null ? R4.c_2.o : locationFound;
    }
}
