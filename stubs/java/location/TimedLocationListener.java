package location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

/**
 * Stand-in for the one-shot current-location listener of AndroidX core (internal to the library):
 * the first fix, or null when the timeout task fires first, goes to the consumer once, and the
 * updates stop.
 */
public class TimedLocationListener implements LocationListener {
    public final LocationManager manager;
    public final Handler handler;
    public final Consumer<Location> consumer;
    public Runnable timeoutTask;
    private boolean done;

    public TimedLocationListener(LocationManager manager, Handler handler, Consumer<Location> consumer) {
        this.manager = manager;
        this.handler = handler;
        this.consumer = consumer;
    }

    @Override
    public void onLocationChanged(@Nullable Location location) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
        manager.removeUpdates(this);
        consumer.accept(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        onLocationChanged((Location) null);
    }
}
