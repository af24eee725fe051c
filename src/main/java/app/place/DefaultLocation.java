/*
 * Holds one fixed coordinate pair as the shared default location constant.
 */
package app.place;

import app.search.LatLng;

public abstract class DefaultLocation {
    public static final LatLng DEFAULT_LOCATION = new LatLng(55.7558, 37.6173);
}
