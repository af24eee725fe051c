/*
 * Listens to map camera moves and acts only once a move has finished, with the branch picked by
 * kind. Kind 0 serves the add-playground screen: it reverse-geocodes the new camera target,
 * cancels any search still running, and hands the result to AddPlaygroundClickAction's address
 * branch. Any other kind serves the playgrounds map: it stops tracking, reloads the playground
 * points, and swaps every marker icon when the zoom crosses 16.
 */
package ui.playgrounds.callbacks;

import app.search.AddressSearchListener;
import app.search.AddressSearcher;
import app.search.LatLng;

import converters.PointConverter;

import kotlin.Lazy;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.search.SearchOptions;
import com.yandex.mapkit.search.SearchType;
import com.yandex.mapkit.search.Session;
import com.yandex.runtime.image.ImageProvider;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.ui.base.view.BaseFragment;
import ru.pelrafen.ui.main.playgrounds.add.map.AddPlaygroundMapFragment;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;

public final class PlaygroundCameraListener implements CameraListener {
    public final BaseFragment fragment;
    public final int kind;

    public PlaygroundCameraListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override // com.yandex.mapkit.map.CameraListener
    public void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateReason cameraUpdateReason, boolean finished) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(map, "<unused var>");
                Intrinsics.checkNotNullParameter(cameraPosition, "position");
                Intrinsics.checkNotNullParameter(cameraUpdateReason, "<unused var>");
                // Intermediate positions during a gesture or animation are skipped, so at most one
                // search starts per finished move.
                if (finished) {
                    AddPlaygroundMapFragment addFragment = (AddPlaygroundMapFragment) this.fragment;
                    Point target = cameraPosition.getTarget();
                    LatLng latLng = PointConverter.toLatLng(target);
                    AddressSearcher searcher = addFragment.searchManager;
                    // Without a searcher the move is ignored and the shown address stays as it
                    // was.
                    if (searcher != null) {
                        float zoom = cameraPosition.getZoom();
                        // Kind 6 is not a click kind, so this action runs the branch that applies
                        // a found address to the fragment.
                        AddPlaygroundClickAction onAddressFound = new AddPlaygroundClickAction(addFragment, 6);
                        // Cancel a search still running before starting a new one
                        Session session = searcher.session;
                        if (session != null) {
                            session.cancel();
                        }
                        AddressSearchListener listener = new AddressSearchListener(onAddressFound, latLng, searcher);
                        Point point = latLng.toPoint();
                        // The zoom is truncated, not rounded: 15.9 becomes 15.
                        Integer zoomLevel = (int) zoom;
                        // SearchType.GEO limits the results to geographic objects such as
                        // addresses.
                        SearchOptions options = new SearchOptions().setSearchTypes(SearchType.GEO.value);
                        // The session is kept so that the next finished move can cancel it.
                        // Without that, an older search could finish later and overwrite a newer
                        // address.
                        searcher.session = searcher.searchManager.submit(point, zoomLevel, options, listener);
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(map, "<unused var>");
                Intrinsics.checkNotNullParameter(cameraPosition, "position");
                Intrinsics.checkNotNullParameter(cameraUpdateReason, "<unused var>");
                if (finished) {
                    PlaygroundsFragment playgroundsFragment = (PlaygroundsFragment) this.fragment;
                    boolean zoomedIn = false;
                    // Tracking is turned off on every finished move whatever its reason, since
                    // cameraUpdateReason is never consulted.
                    playgroundsFragment.setTracking(false);
                    // Each finished move loads the playgrounds of the region now shown.
                    playgroundsFragment.loadPlaygroundPoints(false);
                    // The threshold is strict: zoom 16.0 counts as not zoomed in and 16.1 counts
                    // as zoomed in.
                    if (cameraPosition.getZoom() > 16.0f) {
                        zoomedIn = true;
                    }
                    // Icons are only refreshed when the zoom crosses the threshold
                    if (zoomedIn != playgroundsFragment.getUseCustomMarkers()) {
                        playgroundsFragment.setUseCustomMarkers(zoomedIn);
                        // For example, a move from zoom 15.5 to 16.5 flips the flag to true and
                        // restyles every stored placemark. A later move from 16.5 to 18 keeps it
                        // true and touches none.
                        Collection collection = playgroundsFragment.placemarksByPk.values();
                        for (PlacemarkMapObject placemark : (Collection<PlacemarkMapObject>) collection) {
                            Intrinsics.checkNotNull(placemark);
                            playgroundsFragment.updateMarkerIcon(placemark);
                        }
                        // This is set after the loop, so the selected placemark ends with the
                        // selected icon and style whatever the loop gave it. isValid skips a
                        // placemark already removed from the map.
                        PlacemarkMapObject selected = playgroundsFragment.selectedPlacemark;
                        if (selected != null && selected.isValid()) {
                            ImageProvider provider = (ImageProvider) ((Lazy) playgroundsFragment.markerUtils.selectedIcon).getValue();
                            selected.setIcon(provider, (IconStyle) playgroundsFragment.markerUtils.iconStyle);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
