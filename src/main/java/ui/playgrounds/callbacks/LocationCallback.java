/*
 * Reacts to location results for the add-playground map, with the behaviour chosen by kind. Kind 0
 * takes a single Location: it places the marker there and centres the camera at zoom 15, or
 * centres on a fixed point when the provider is "no_location". Any other kind takes LocationState
 * updates and only moves the marker for LocationChanged events, without moving the camera.
 */
package ui.playgrounds.callbacks;

import android.location.Location;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;

import kotlin.jvm.internal.Intrinsics;

import location.LocationChanged;
import location.LocationState;

import app.search.LatLng;

import ru.pelrafen.ui.main.playgrounds.add.map.AddPlaygroundMapFragment;

public final class LocationCallback implements M4.a_2 {
    public final int kind;

    public final AddPlaygroundMapFragment fragment;

    public LocationCallback(AddPlaygroundMapFragment addPlaygroundMapFragment, int kind) {
        this.kind = kind;
        this.fragment = addPlaygroundMapFragment;
    }

   @Override
   public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Location location = (Location) obj;
                Intrinsics.checkNotNullParameter(location, "it");
                // LocationFilter kind 0 creates Locations with the provider name "no_location", so
                // this name marks an absent position rather than real coordinates.
                if (!Intrinsics.areEqual(location.getProvider(), "no_location")) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    AddPlaygroundMapFragment.updateMarker((AddPlaygroundMapFragment) fragment, latLng);
                    ((AddPlaygroundMapFragment) fragment).moveCamera(latLng, 15.0f);
                    return;
                }
                // No location available: fall back to a fixed default position
                Map map = ((AddPlaygroundMapFragment) fragment).map;
                // Until the map exists, the result is dropped.
                if (map != null) {
                    // Uses the same zoom of 15 as the real-location branch, with zero azimuth and
                    // tilt and a smooth animation of 0.4.
                    map.move(new CameraPosition(new Point(55.7558d, 37.6173d), 15.0f, 0.0f, 0.0f), new Animation(Animation.Type.SMOOTH, 0.4f), null);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter((LocationState) obj, "it");
                // Other LocationState values are ignored. Even for a change only the marker moves,
                // so repeated updates don't recentre the view.
                if (obj instanceof LocationChanged) {
                    LatLng latLng2 = new LatLng(((LocationChanged) obj).location.getLatitude(), ((LocationChanged) obj).location.getLongitude());
                    AddPlaygroundMapFragment.updateMarker((AddPlaygroundMapFragment) fragment, latLng2);
                    return;
                }
                return;
        }
    }
}
