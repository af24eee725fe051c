/*
 * Wraps a non-null playground response and exposes its coordinates as a LatLng.
 */
package ru.pelrafen.data.model.local;

import app.search.LatLng;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;

public final class PlaygroundPoint {
    private PlaygroundItemResponse point;

    public PlaygroundPoint(PlaygroundItemResponse point) {
        Intrinsics.checkNotNullParameter(point, "point");
        this.point = point;
    }

    public final PlaygroundItemResponse getPoint() {
        return this.point;
    }

    /**
     * Unboxes latitude and longitude. checkNotNull throws if the response lacks either one, so
     * call this only for points that have both coordinates.
     */
    public final LatLng getPosition() {
        Double latitude = this.point.getLatitude();
        Intrinsics.checkNotNull(latitude);
        double latValue = latitude;
        Double longitude = this.point.getLongitude();
        Intrinsics.checkNotNull(longitude);
        double longValue = longitude;
        return new LatLng(latValue, longValue);
    }

    public final void setPoint(PlaygroundItemResponse point) {
        Intrinsics.checkNotNullParameter(point, "<set-?>");
        this.point = point;
    }
}
