/*
 * Serves several steps of a pipeline from one class, using shared static instances that differ
 * only in kind. apply maps a Boolean flag to a location source, b lets only true flags through,
 * and accept prints any error it is given. Only apply looks at kind: kind 0 builds its result
 * around a "no_location" Location and adds LocationProviders' observable only when the flag is
 * true. Every other kind returns a LocationObservable over the system LocationManager.
 */
package ui.playgrounds.callbacks;

import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.internal.measurement.E2_2;

import location.LocationObservable;
import location.LocationProviders;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class LocationFilter implements M4.b_2, M4.a_2, M4.c_2 {
    /**
     * Each instance holds only its kind, so one shared object per kind serves every caller. The
     * field name does not change behaviour; for example, locationMapper (kind 3) runs apply's
     * default branch just like permissionFilter.
     */
    public static final LocationFilter permissionErrorHandler = new LocationFilter( 1);

    public static final LocationFilter permissionMapper = new LocationFilter( 0);
    public static final LocationFilter permissionFilter = new LocationFilter( 2);
    public static final LocationFilter locationMapper = new LocationFilter( 3);
    public static final LocationFilter locationErrorHandler = new LocationFilter( 4);
    public static final LocationFilter eventErrorHandler = new LocationFilter(5);
    public final int kind;

    public LocationFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Boolean) obj, "it");
                J4.d_2 result;
                // When the flag is false no LocationProviders observable is created; the result
                // comes only from the "no_location" Location.
                if (((Boolean) obj).booleanValue()) {
                    R4.b_2 locationObservable = LocationProviders.createObservable();
                    Location location = new Location("no_location");
                    R4.h request = new R4.h(locationObservable, location);
                    result = new E4.d_2(5, request);
                } else {
                    result = J4.d_2.e(new Location("no_location"));
                }
                return result;

            default:
                // The flag's value is ignored here and only null is rejected. The LocationManager
                // comes from a Kotlin Lazy, so it is created on first use and then shared.
                Intrinsics.checkNotNullParameter((Boolean) obj, "it");
                Lazy lazyValue2 = LocationProviders.lazyLocationManager;
                E2_2.j(2, "provider");
                return new LocationObservable((LocationManager) lazyValue2.getValue(), null);
        }
    }

    @Override
    public boolean b(Object obj) {
        // This test is the same for every kind: a false flag is filtered out and a null one
        // throws.
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return ((Boolean) obj).booleanValue();
    }

    @Override
    public void accept(Object obj) {
        // All three branches are identical, so every kind just prints the stack trace and the
        // error goes no further.
        switch (this.kind) {
            case 1:

                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                ((Throwable) obj).printStackTrace();
                return;
            default:

                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                ((Throwable) obj).printStackTrace();
                return;
            case 4:

                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                ((Throwable) obj).printStackTrace();
                return;
        }
    }

}
