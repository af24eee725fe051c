/*
 * Applies location results to the playgrounds map, with kind choosing the behaviour. Kind 0
 * handles a single Location: a real fix shows the user marker and centres the camera at zoom 15,
 * while the "no_location" placeholder from LocationMappers centres on DefaultLocation instead. Any
 * other kind handles LocationState values and only moves the user marker.
 */
package app.ui.playgrounds;

import android.location.Location;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;

import app.place.DefaultLocation;
import app.search.LatLng;

import location.LocationChanged;
import location.LocationState;

import kotlin.jvm.internal.h;

import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;

public final class LocationUpdateHandler implements M4.a_2 {
    public final int kind;
    public final PlaygroundsFragment fragment;

    @Override
    public final void accept(Object value) {
        switch(this.kind) {
        case 0:
            Location current = (Location) value;
            h.f(current, "it");
            // The provider name is the only thing that marks a missing fix; the placeholder's
            // coordinates are never read.
            if (!h.a(current.getProvider(), "no_location")) {
                LatLng location = new LatLng(current.getLatitude(), current.getLongitude());
                this.fragment.showUserLocation(location);
                Map map = this.fragment.map;
                if (map != null) {
                    CameraPosition position = new CameraPosition(location.toPoint(), 15.0F, 0.0F, 0.0F);
                    Animation animation = new Animation(Animation.Type.SMOOTH, 0.4F);
                    map.move(position, animation, (Map.CameraCallback) null);
                }
            } else {
                // In this branch no user marker is shown, only the camera move, and when the map
                // is null nothing happens at all.
                LatLng defaultLocation = DefaultLocation.DEFAULT_LOCATION;
                Map defaultMap = this.fragment.map;
                if (defaultMap != null) {
                    CameraPosition defaultPosition = new CameraPosition(defaultLocation.toPoint(), 15.0F, 0.0F, 0.0F);
                    Animation defaultAnimation = new Animation(Animation.Type.SMOOTH, 0.4F);
                    defaultMap.move(defaultPosition, defaultAnimation, (Map.CameraCallback) null);
                }
            }
            break;
        default:
            LocationState state = (LocationState) value;
            h.f(state, "it");
            // States other than LocationChanged are ignored, and unlike kind 0 no camera move
            // follows.
            if (state instanceof LocationChanged) {
                Location changed = ((LocationChanged) state).location;
                LatLng latLng = new LatLng(changed.getLatitude(), changed.getLongitude());
                this.fragment.showUserLocation(latLng);
            }
        }

    }

    public LocationUpdateHandler(PlaygroundsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
