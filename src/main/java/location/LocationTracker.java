package location;

import android.location.Location;

import J4.d_2;

import app.place.DefaultLocation;
import app.search.LatLng;
import app.ui.playgrounds.LocationMappers;

import observable.core.LocationSingle;

/**
 * The user's position as the map reads it, built from LocationMappers' location sources.
 */
public final class LocationTracker {
    private LocationTracker() {
    }

    /** Each new fix of the location updates. */
    public static d_2<LatLng> locationUpdates() {
        LocationSingle<Object> updates = (LocationSingle<Object>) LocationMappers.locationUpdatesMapper.apply(Boolean.TRUE);
        return d_2.from(updates.rx()
                .filter(state -> state instanceof LocationChanged)
                .map(state -> toLatLng(((LocationChanged) state).location)));
    }

    /** The last known position; the default place when there is none or no permission. */
    public static d_2<LatLng> lastLocation(boolean granted) {
        LocationSingle<Object> last = (LocationSingle<Object>) LocationMappers.locationMapper.apply(granted);
        return d_2.from(last.rx().map(location -> {
            Location fix = (Location) location;
            return "no_location".equals(fix.getProvider()) ? DefaultLocation.DEFAULT_LOCATION : toLatLng(fix);
        }));
    }

    private static LatLng toLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
}
