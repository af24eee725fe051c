/*
 * Observable that handles each subscription the same way. It creates a LocationUpdateListener for
 * the observer and hands it to onSubscribe, so disposing it stops updates. It then registers the
 * listener with the LocationManager for provider code 2, which maps to "gps". Updates are
 * requested at most every 10000 ms or every 10 metres of movement, and callbacks run on the given
 * looper.
 */
package location;

import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.internal.measurement.E2_2;

import java.util.Locale;

import observable.core.Observer;

import kotlin.jvm.internal.h;

/**
 * An observable that emits location updates.
 */
public final class LocationObservable extends J4.d_2 {
    public final long minTime;
    public final float minDistance;
    public final int provider;

    public final LocationManager locationManager;

    public final Looper looper;

    public LocationObservable(LocationManager locationManager, Looper looper) {
        this.minTime = 10000L;
        this.minDistance = 10;
        E2_2.j(2, "provider");
        this.provider = 2;
        this.locationManager = locationManager;
        this.looper = looper;
    }

    @Override
    public final void i(Observer observer) {
        h.f(observer, "observer");
        LocationManager locationManager = this.locationManager;
        LocationUpdateListener locationUpdateListener = new LocationUpdateListener(observer, locationManager);
        // onSubscribe runs before registration, so the observer can dispose before any update
        // arrives.
        observer.onSubscribe(locationUpdateListener);
        int i = this.provider;
        // With code 0 or a null manager, the observer still gets a listener but never receives
        // updates.
        if (i == 0 || locationManager == null) return;
        String str;
        switch (i) {
            case 1:
                str = "NETWORK";
                break;
            case 2:
                str = "GPS";
                break;
            case 3:
                str = "PASSIVE";
                break;
            default:
                throw null;
        }
        Locale locale = Locale.getDefault();
        h.e(locale, "getDefault()");
        String lowerCase = str.toLowerCase(locale);
        h.e(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        locationManager.requestLocationUpdates(lowerCase, this.minTime, this.minDistance, locationUpdateListener, this.looper);
    }
}
