/*
 * Reacts to taps on map objects for two screens, picked by $r8$classId. Id 0 serves the place
 * picker: it restores the previous marker's icon and gives the tapped one the selected icon. It
 * then records the placemark and its playground on the fragment, which are the fields the confirm
 * button reads, and swaps the empty text for the selection panel. Any other id passes a tapped
 * PlaygroundPoint's point to PlaygroundsFragment.selectPlaygroundOnMap. Both paths decide by the
 * object's user data, so only objects carrying the matching type change anything.
 */
package app.teams.listeners;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.search.MarkerUtils;
import app.teamlist.DateFormatter;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.MapObject;
import com.yandex.mapkit.map.MapObjectTapListener;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.runtime.image.ImageProvider;

import ru.pelrafen.data.model.local.PlaygroundPoint;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.ui.base.view.BaseFragment;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;
import ru.pelrafen.ui.main.teams.PlaceMapPickerFragment;

public final class PlaygroundTapListener implements MapObjectTapListener {
    public final int $r8$classId;
    public final BaseFragment f$0;

    public PlaygroundTapListener(BaseFragment baseFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = baseFragment;
    }

    @Override
    public final boolean onMapObjectTap(MapObject mapObject, Point point) {
        switch (this.$r8$classId) {
            case 0:
                r5.h.f(mapObject, "mapObject");
                r5.h.f(point, "<unused var>");
                Object userData = mapObject.getUserData();
                // Any other user data, including null, leaves z false, so the tap is reported as
                // unhandled and the screen stays as it was.
                PlaygroundItemResponse playgroundItemResponse = userData instanceof PlaygroundItemResponse ? (PlaygroundItemResponse) userData : null;
                boolean z = false;
                if (playgroundItemResponse != null) {
                    // The cast assumes that a tapped object carrying a PlaygroundItemResponse is a
                    // placemark.
                    PlacemarkMapObject placemarkMapObject = (PlacemarkMapObject) mapObject;
                    PlaceMapPickerFragment placeMapPickerFragment = (PlaceMapPickerFragment) this.f$0;
                    PlacemarkMapObject placemarkMapObject2 = placeMapPickerFragment.marker;
                    if (placemarkMapObject2 != null) {
                        // The previous marker gets the default icon back only while it is still
                        // valid; an invalidated marker is skipped.
                        if (!placemarkMapObject2.isValid()) {
                            placemarkMapObject2 = null;
                        }
                        if (placemarkMapObject2 != null) {
                            MarkerUtils markerUtils = placeMapPickerFragment.markerUtils;
                            // markerUtils is checked before each use, and an unset value never
                            // returns normally.
                            if (markerUtils == null) {
                                r5.h.l("markerUtils");
                                throw null;
                            }
                            Object value = ((c5.j_2) markerUtils.defaultIconLazy).getValue();
                            r5.h.e(value, "getValue(...)");
                            ImageProvider imageProvider = (ImageProvider) value;
                            MarkerUtils markerUtils2 = placeMapPickerFragment.markerUtils;
                            if (markerUtils2 == null) {
                                r5.h.l("markerUtils");
                                throw null;
                            }
                            placemarkMapObject2.setIcon(imageProvider, (IconStyle) markerUtils2.iconStyle);
                        }
                    }
                    MarkerUtils markerUtils3 = placeMapPickerFragment.markerUtils;
                    if (markerUtils3 == null) {
                        r5.h.l("markerUtils");
                        throw null;
                    }
                    Object value2 = ((c5.j_2) markerUtils3.selectedIconLazy).getValue();
                    r5.h.e(value2, "getValue(...)");
                    ImageProvider imageProvider2 = (ImageProvider) value2;
                    MarkerUtils markerUtils4 = placeMapPickerFragment.markerUtils;
                    if (markerUtils4 == null) {
                        r5.h.l("markerUtils");
                        throw null;
                    }
                    // The selected icon uses the same iconStyle as the default icon, so only the
                    // image differs between the two states.
                    placemarkMapObject.setIcon(imageProvider2, (IconStyle) markerUtils4.iconStyle);
                    // These two fields are set before the views update, and any binding failure
                    // below leaves them already set.
                    placeMapPickerFragment.marker = placemarkMapObject;
                    placeMapPickerFragment.playground = playgroundItemResponse;
                    bindings.CrashContext binding = placeMapPickerFragment.binding;
                    if (binding == null) {
                        r5.h.l("binding");
                        throw null;
                    }
                    ((AppCompatTextView) binding.placeText).setText(DateFormatter.format(playgroundItemResponse.getTitle(), playgroundItemResponse.getAddress(), null));
                    bindings.CrashContext binding2 = placeMapPickerFragment.binding;
                    if (binding2 == null) {
                        r5.h.l("binding");
                        throw null;
                    }
                    ((LinearLayout) binding2.selectionPanel).setVisibility(0);
                    bindings.CrashContext binding3 = placeMapPickerFragment.binding;
                    if (binding3 == null) {
                        r5.h.l("binding");
                        throw null;
                    }
                    ((AppCompatTextView) binding3.emptyText).setVisibility(8);
                    z = true;
                }
                return z;
            default:
                r5.h.f(mapObject, "mapObject");
                r5.h.f(point, "<unused var>");
                Object userData2 = mapObject.getUserData();
                // Other user data is ignored, yet this branch still returns true, so every tap on
                // this map's objects counts as handled.
                PlaygroundPoint playgroundPoint = userData2 instanceof PlaygroundPoint ? (PlaygroundPoint) userData2 : null;
                if (playgroundPoint != null) {
                    ((PlaygroundsFragment) this.f$0).selectPlaygroundOnMap(playgroundPoint.getPoint());
                }
                return true;
        }
    }
}
