/*
 * Bridges LocationManager callbacks to an Observer. Each location update becomes a
 * LocationChanged. Provider enable, disable and status callbacks become ProviderEnabled,
 * ProviderDisabled and StatusChanged, after the provider name is uppercased and passed through
 * E2_2.q. The listener is also the Disposable given to the observer, so disposing it removes it
 * from the manager.
 */
package location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.E2_2;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import observable.core.Observer;

import app.disposable.Disposable;

import kotlin.jvm.internal.h;

public final class LocationUpdateListener implements LocationListener, Disposable {
    public final Observer observer;
    public final LocationManager locationManager;

    /**
     * Starts false; compareAndSet lets only the first dispose call reach removeUpdates, even when
     * several threads call it.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public LocationUpdateListener(Observer observer, LocationManager locationManager) {
        h.f(observer, "observer");
        this.observer = observer;
        this.locationManager = locationManager;
    }

    // Disposes the listener: stops location updates, only once.
    @Override
    public final void dispose() {
        if (cancelled.compareAndSet(false, true)) {
            LocationManager locationManager = this.locationManager;
            // A null manager means LocationObservable never requested updates, so there is nothing
            // to remove.
            if (locationManager != null) locationManager.removeUpdates(this);
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        h.f(location, "location");
        observer.onNext(new LocationChanged(location));
    }

    @Override
    public final void onProviderDisabled(String provider) {
        h.f(provider, "provider");
        Locale locale = Locale.getDefault();
        h.e(locale, "getDefault()");
        // Uppercasing uses the default locale, so "gps" gives "GPS". E2_2.q then yields the int
        // code that is stored in the state.
        String upperCase = provider.toUpperCase(locale);
        h.e(upperCase, "(this as java.lang.String).toUpperCase(locale)");
        observer.onNext(new ProviderDisabled(E2_2.q(upperCase)));
    }

    @Override
    public final void onProviderEnabled(String provider) {
        h.f(provider, "provider");
        Locale locale = Locale.getDefault();
        h.e(locale, "getDefault()");
        String upperCase = provider.toUpperCase(locale);
        h.e(upperCase, "(this as java.lang.String).toUpperCase(locale)");
        observer.onNext(new ProviderEnabled(E2_2.q(upperCase)));
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        h.f(provider, "provider");
        Locale locale = Locale.getDefault();
        h.e(locale, "getDefault()");
        String upperCase = provider.toUpperCase(locale);
        h.e(upperCase, "(this as java.lang.String).toUpperCase(locale)");
        // status and extras pass through unchanged; extras may be null, and StatusChanged handles
        // that in hashCode.
        observer.onNext(new StatusChanged(E2_2.q(upperCase), status, extras));
    }
}
