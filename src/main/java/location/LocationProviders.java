package location;

import com.google.android.gms.internal.measurement.E2_2;

/**
 * Location observable factories.
 */
public abstract class LocationProviders {
    /**
     * Single LocationManager holder read by LastKnownLocation; its value comes from
     * LocationManagerFactory.instance.
     */
    public static final c5.j_2 lazyLocationManager = new c5.j_2(LocationManagerFactory.instance);

    /**
     * Provides a location source that emits the last known location from the cache of
     * the LocationManager.
     */
    public static final R4.b_2 createObservable() {
        E2_2.j(2, "provider");
        return new R4.b_2(0, new LastKnownLocation());
    }
}
