/*
 * Immutable, serializable coordinate pair with value equality, convertible to a map Point in
 * latitude, longitude order.
 */
package app.search;

import com.yandex.mapkit.geometry.Point;

import java.io.Serializable;

public final class LatLng implements Serializable {
  public final double latitude;
  public final double longitude;

  public LatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public Point toPoint() {
    return new Point(this.latitude, this.longitude);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LatLng)) {
      return false;
    } else {
      LatLng that = (LatLng)other;
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
      // Double.hashCode, so equal objects hash equally.
      if (Double.compare(this.latitude, that.latitude) != 0) {
        return false;
      } else {
        return Double.compare(this.longitude, that.longitude) == 0;
      }
    }
  }

  @Override
  public int hashCode() {
    // Combines both coordinate hashes with the usual multiplier of 31, so swapped coordinates
    // usually hash differently.
    return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
  }

  @Override
  public String toString() {
    return "LatLng(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
  }
}
