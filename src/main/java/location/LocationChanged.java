/*
 * Value state that carries one Location. Two instances are equal when their locations are equal,
 * and the hash code and text form are taken from the location.
 */
package location;

import android.location.Location;

import kotlin.jvm.internal.h;

public final class LocationChanged extends LocationState {
    /**
     * Filled by LocationUpdateListener.onLocationChanged, which emits one instance per update.
     */
    public final Location location;

    public LocationChanged(Location location) {
        h.f(location, "location");
        this.location = location;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationChanged)) {
            return false;
        }
        LocationChanged locationChanged = (LocationChanged) obj;
        return h.a(this.location, locationChanged.location);
    }

    public final int hashCode() {
        return this.location.hashCode();
    }

    public final String toString() {
        return "StateLocationChanged(location=" + this.location + ")";
    }
}
