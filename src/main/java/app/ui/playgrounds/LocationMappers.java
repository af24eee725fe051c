/*
 * Groups several small location callbacks in one class, with kind choosing the behaviour; five
 * shared instances are created with kinds 0 to 4. With kind 0, apply turns a permission flag into
 * a location source, and with any other kind it returns an update stream. The accept method prints
 * the error's stack trace for every kind, and b returns the Boolean flag unchanged.
 */
package app.ui.playgrounds;

import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.internal.measurement.E2_2;

import location.LocationObservable;
import location.LocationProviders;

import kotlin.jvm.internal.h;

public final class LocationMappers implements M4.b_2, M4.a_2, M4.c_2 {
    public static final LocationMappers locationMapper = new LocationMappers(0);
    public static final LocationMappers errorLogger = new LocationMappers(1);
    public static final LocationMappers permissionFilter = new LocationMappers(2);
    public static final LocationMappers locationUpdatesMapper = new LocationMappers(3);
    public static final LocationMappers stackTracePrinter = new LocationMappers(4);
    public final int kind;

    @Override
    public void accept(Object value) {
        switch(this.kind) {
        case 1:
            Throwable error = (Throwable) value;
            h.f(error, "it");
            error.printStackTrace();
            return;
        default:
            Throwable otherError = (Throwable) value;
            h.f(otherError, "it");
            otherError.printStackTrace();
            return;
        }

    }

    @Override
    public Object apply(Object value) {
        switch(this.kind) {
        // If permission is granted, builds a source from LocationProviders with a fallback
        // Location; if it is denied, returns that placeholder straight away. Both placeholders use
        // the provider name "no_location", which LocationUpdateHandler checks to tell a real fix
        // from no fix.
        case 0:
            Boolean granted = (Boolean) value;
            h.f(granted, "it");
            J4.d_2 single;
            if (granted) {
                R4.b_2 locationSource = LocationProviders.createObservable();
                Location fallback = new Location("no_location");
                R4.h request = new R4.h(locationSource, fallback);
                single = new E4.d_2(5, request);
            } else {
                single = J4.d_2.e(new Location("no_location"));
            }
            return single;
        // Kinds other than 0 ignore the flag's value and return a LocationObservable over the
        // LocationManager held lazily by LocationProviders.
        default:
            h.f((Boolean) value, "it");
            c5.j_2 lazyLocationManager = LocationProviders.lazyLocationManager;
            E2_2.j(2, "provider");
            return new LocationObservable((LocationManager) LocationProviders.lazyLocationManager.getValue(), null);
        }

    }

    @Override
    public boolean b(Object value) {
        Boolean granted = (Boolean) value;
        h.f(granted, "it");
        return granted;
    }

    public LocationMappers(int kind) {
        this.kind = kind;
    }
}
