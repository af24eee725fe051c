package converters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import app.search.LatLng;

import com.yandex.mapkit.geometry.Point;

/**
 * Turns a map point into the app's LatLng, and a drawable into a bitmap of its own size.
 */
public final class PointConverter {
    private PointConverter() {
    }

    public static LatLng toLatLng(Point point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
