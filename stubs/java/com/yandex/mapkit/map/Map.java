package com.yandex.mapkit.map;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Yandex MapKit's Map (MapKit is not served, and a map renderer is not rebuilt). It
 * draws no tiles but keeps what the code sets: the camera position, the map objects, the gesture
 * switches and the listeners, which it calls as MapKit does (camera moves, taps from the MapView).
 * Positions on screen follow the Web Mercator projection, with the camera target at the view's
 * centre. Listeners are kept weakly, through the WeakReference the code passes.
 */
public class Map {
    /** Side of the whole world in pixels at zoom 0. */
    private static final double TILE = 256;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0, 0, 0);
    private final MapObjectCollection mapObjects = new MapObjectCollection(null);
    private final Logo logo = new Logo();
    private final List<WeakReference<?>> cameraListeners = new ArrayList<>();
    private final List<WeakReference<?>> inputListeners = new ArrayList<>();
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean nightModeEnabled;

    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    public Map(View view) {
        this.view = view;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public boolean isNightModeEnabled() {
        return nightModeEnabled;
    }

    public void setNightModeEnabled(boolean enabled) {
        nightModeEnabled = enabled;
    }

    public Logo getLogo() {
        return logo;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void addCameraListener(WeakReference<?> listener) {
        cameraListeners.add(listener);
    }

    public void removeCameraListener(WeakReference<?> listener) {
        cameraListeners.remove(listener);
    }

    public void addInputListener(WeakReference<?> listener) {
        inputListeners.add(listener);
    }

    public void removeInputListener(WeakReference<?> listener) {
        inputListeners.remove(listener);
    }

    /** Moves the camera at once. */
    public void move(CameraPosition position) {
        moveTo(position, CameraUpdateReason.APPLICATION);
    }

    /** Moves the camera when the animation's time has passed, then tells the callback. */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        long delay = animation == null ? 0 : (long) (animation.duration * 1000);
        handler.postDelayed(() -> {
            moveTo(position, CameraUpdateReason.APPLICATION);
            if (callback != null) {
                callback.onMoveFinished(true);
            }
        }, delay);
    }

    public VisibleRegion getVisibleRegion() {
        double[] centre = toPixels(cameraPosition.getTarget());
        double halfWidth = view.getWidth() / 2.0;
        double halfHeight = view.getHeight() / 2.0;
        return new VisibleRegion(toPoint(centre[0] - halfWidth, centre[1] - halfHeight),
                toPoint(centre[0] + halfWidth, centre[1] + halfHeight));
    }

    void moveTo(CameraPosition position, CameraUpdateReason reason) {
        cameraPosition = position;
        for (WeakReference<?> reference : new ArrayList<>(cameraListeners)) {
            Object listener = reference.get();
            if (listener != null) {
                ((CameraListener) listener).onCameraPositionChanged(this, position, reason, true);
            }
        }
    }

    /** A drag by (dx, dy) pixels moves the camera the other way, as a finger on a map does. */
    public void drag(float dx, float dy) {
        double[] centre = toPixels(cameraPosition.getTarget());
        CameraPosition position = cameraPosition;
        moveTo(new CameraPosition(toPoint(centre[0] - dx, centre[1] - dy), position.getZoom(),
                position.azimuth, position.tilt), CameraUpdateReason.GESTURES);
    }

    /**
     * A tap at view pixel (x, y): the nearest valid placemark within radius pixels gets it first;
     * when none takes it, the input listeners get the tapped point.
     */
    public void tap(float x, float y, float radius) {
        double[] centre = toPixels(cameraPosition.getTarget());
        double worldX = centre[0] + x - view.getWidth() / 2.0;
        double worldY = centre[1] + y - view.getHeight() / 2.0;
        Point point = toPoint(worldX, worldY);
        List<PlacemarkMapObject> placemarks = new ArrayList<>();
        collect(mapObjects, placemarks);
        PlacemarkMapObject nearest = null;
        double best = radius;
        for (PlacemarkMapObject placemark : placemarks) {
            double[] at = toPixels(placemark.getGeometry());
            double distance = Math.hypot(at[0] - worldX, at[1] - worldY);
            if (distance <= best) {
                best = distance;
                nearest = placemark;
            }
        }
        if (nearest != null) {
            for (WeakReference<?> reference : new ArrayList<>(nearest.tapListeners)) {
                Object listener = reference.get();
                if (listener != null && ((MapObjectTapListener) listener).onMapObjectTap(nearest, point)) {
                    return;
                }
            }
        }
        for (WeakReference<?> reference : new ArrayList<>(inputListeners)) {
            Object listener = reference.get();
            if (listener != null) {
                ((InputListener) listener).onMapTap(this, point);
            }
        }
    }

    private static void collect(MapObjectCollection collection, List<PlacemarkMapObject> out) {
        for (MapObject child : collection.children) {
            if (child instanceof PlacemarkMapObject) {
                out.add((PlacemarkMapObject) child);
            } else {
                collect((MapObjectCollection) child, out);
            }
        }
    }

    private double worldSize() {
        return TILE * Math.pow(2, cameraPosition.getZoom());
    }

    private double[] toPixels(Point point) {
        double size = worldSize();
        double sin = Math.sin(Math.toRadians(point.getLatitude()));
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return new double[] {(point.getLongitude() + 180) / 360 * size, y * size};
    }

    private Point toPoint(double x, double y) {
        double size = worldSize();
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new Point(latitude, x / size * 360 - 180);
    }
}
