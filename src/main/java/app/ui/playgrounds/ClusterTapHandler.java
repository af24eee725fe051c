/*
 * Zooms the camera two levels in on a tapped cluster, clears the fragment's selected placemark,
 * and returns true for every tap.
 */
package app.ui.playgrounds;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Cluster;
import com.yandex.mapkit.map.ClusterTapListener;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.PlacemarkMapObject;

import app.search.LatLng;

import converters.PointConverter;

import kotlin.jvm.internal.h;

import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;

public final class ClusterTapHandler implements ClusterTapListener {
    public final PlaygroundsFragment fragment;

    @Override
    public final boolean onClusterTap(Cluster cluster) {
        h.f(cluster, "cluster");
        float currentZoom = 15.0F;

        Map map;
        CameraPosition cameraPosition;
        // Falls back to zoom 15 when the map or its camera position is absent. When the map is
        // null, the camera move below is skipped, but the selection is still cleared.
        Float zoom = (map = fragment.map) != null && (cameraPosition = map.getCameraPosition()) != null ? Float.valueOf(cameraPosition.getZoom()) : null;
        if (zoom != null) {
            currentZoom = zoom;
        }
        // For example, at zoom 12 the camera moves to zoom 14, centred on the cluster's point,
        // with a smooth 0.4 animation.
        currentZoom += 2.0F;
        Point geometry = cluster.getAppearance().getGeometry();
        h.e(geometry, "getGeometry(...)");
        LatLng newLocation = PointConverter.toLatLng(geometry);
        Map cameraMap = fragment.map;
        if (cameraMap != null) {
            CameraPosition position = new CameraPosition(newLocation.toPoint(), currentZoom, 0.0F, 0.0F);
            Animation animation = new Animation(Animation.Type.SMOOTH, 0.4F);
            cameraMap.move(position, animation, (Map.CameraCallback) null);
        }

        // The old placemark's icon is refreshed through updateMarkerIcon before the field is set
        // to null. MapInputHandler and PlaygroundsClickHandler use the same sequence.
        PlacemarkMapObject placemark = fragment.selectedPlacemark;
        if (placemark != null) {
            fragment.updateMarkerIcon(placemark);
        }
        fragment.selectedPlacemark = null;
        return true;
    }

    public ClusterTapHandler(PlaygroundsFragment fragment) {
        this.fragment = fragment;
    }
}
