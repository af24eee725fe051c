/*
 * Clears the playground selection when the map itself is tapped; long taps only pass their
 * arguments to h.f.
 */
package app.ui.playgrounds;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.InputListener;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.PlacemarkMapObject;

import kotlin.jvm.internal.h;

import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;

public final class MapInputHandler implements InputListener {
    public final PlaygroundsFragment fragment;

    @Override
    public final void onMapLongTap(Map map, Point point) {
        h.f(map, "map");
        h.f(point, "point");
    }

    @Override
    public final void onMapTap(Map map, Point point) {
        h.f(map, "map");
        h.f(point, "point");
        // Resets the selected placemark's icon through updateMarkerIcon, then drops the reference,
        // so a later tap with nothing selected changes nothing.
        PlacemarkMapObject placemark = fragment.selectedPlacemark;
        if (placemark != null) {
            fragment.updateMarkerIcon(placemark);
        }
        fragment.selectedPlacemark = null;
    }

    public MapInputHandler(PlaygroundsFragment fragment) {
        this.fragment = fragment;
    }
}
