/*
 * Checks that the stream from LocationMappers delivers a location as a LocationChanged value on
 * the main thread, and that disposing it removes its GPS request so later locations are not
 * delivered. Request counts are taken relative to those already on the shared location manager,
 * which outlives each test.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import androidx.startup.InitializationProvider;

import app.reactive.operators.ConsumerObserver;
import app.ui.playgrounds.LocationMappers;
import net.teltelix.rxlocationmanager.ContextProvider;
import observable.core.LocationSingle;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationStreamTest {

    @Test
    public void deliversAFixOnTheMainThreadAndStopsUpdatesWhenDisposed() {
        Application app = RuntimeEnvironment.getApplication();
        // Android starts the manifest's startup provider, which hands the context to the location library.
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.pelrafen.androidx-startup");
        assertSame(app, ContextProvider.appContext);
        // The library keeps one location manager for the process (the first test's).
        ShadowLocationManager locationManager = shadowOf((LocationManager) LocationProviders.lazyLocationManager.getValue());

        // Screens of earlier tests may still listen on that manager.
        int others = locationManager.getLocationRequests("gps").size();
        // The mapper's result for Boolean.TRUE is the stream under test, cast so it can be
        // subscribed with two consumers.
        LocationSingle<Object> updates = (LocationSingle<Object>) LocationMappers.locationUpdatesMapper.apply(Boolean.TRUE);
        List<Object> received = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        ConsumerObserver subscription = updates.subscribe(value -> {
            received.add(value);
            threads.add(Thread.currentThread());
        }, error -> received.add(error));

        Location fix = new Location("gps");
        fix.setLatitude(55.75);
        fix.setLongitude(37.62);
        // Simulating a location on the shadow delivers it to each listening request, including the
        // new one.
        locationManager.simulateLocation(fix);
        ShadowLooper.idleMainLooper();

        // One location gives exactly one value, and no error.
        assertEquals(1, received.size());
        assertEquals(fix.getLatitude(), ((LocationChanged) received.get(0)).location.getLatitude(), 0.0);
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
        // Subscribing added exactly one GPS request on top of the ones already there.
        assertEquals(others + 1, locationManager.getLocationRequests("gps").size());

        subscription.dispose();
        // Disposing removes that request again.
        assertEquals(others, locationManager.getLocationRequests("gps").size());
        locationManager.simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        // A second location after disposal adds nothing, so the ended subscription receives no
        // more values.
        assertEquals(1, received.size());
    }
}
