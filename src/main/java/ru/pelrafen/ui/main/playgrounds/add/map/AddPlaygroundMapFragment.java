/*
 * Lets the user pick a playground location on a map. initContent sets up the map, a separate
 * marker collection, the click actions and two location-permission streams, and then starts the
 * presenter's event subscription. A chosen address arrives in afterSearchAddress, which fills the
 * address view, stores the address in the presenter and moves the camera to it, while updateMarker
 * creates or moves the single placemark. Map work is skipped while map is null, but rxPermissions,
 * markerUtils and presenter throw if read before they are set. onStart and onStop pass lifecycle
 * calls to MapKit and the MapView, and onDestroyView detaches the camera listener and stops search
 * sessions.
 */
package ru.pelrafen.ui.main.playgrounds.add.map;

import ru.pelrafen.R;
import utils.ExceptionLogger;

import app.accessibility.compat.MultiPurposeHolder;

import operators.StreamOperator;

import app.search.AddressSearcher;
import app.search.LatLng;
import app.search.MarkerUtils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.mapkit.search.Session;
import com.yandex.runtime.image.ImageProvider;

import moxy.presenter.InjectPresenter;

import ui.playgrounds.callbacks.PlaygroundCameraListener;
import ui.playgrounds.callbacks.AddPlaygroundClickAction;
import ui.playgrounds.callbacks.AddressSelectionListener;
import ui.playgrounds.callbacks.LocationFilter;
import ui.playgrounds.callbacks.LocationCallback;

import kotlin.jvm.internal.Intrinsics;

import converters.PointConverter;

import schedulers.SchedulersProvider;

import observable.core.LocationSingle;

import ru.pelrafen.data.model.local.AutocompleteAddressModel;
import ru.pelrafen.ui.base.presenter.BasePresenter;
import ru.pelrafen.ui.base.view.BaseFragment;

import rxpermission.RxPermissions;

public final class AddPlaygroundMapFragment extends BaseFragment implements AddressSelectionListener {
    /**
     * Both adding the camera listener in initContent and removing it in onDestroyView go through
     * getWeakReference on this holder with cameraListener.
     */
    public final MultiPurposeHolder cameraHelper;
    public final PlaygroundCameraListener cameraListener;
    /**
     * Null until initContent reads it from the MapView; every map call in this class checks it
     * first.
     */
    public Map map;

    /**
     * Sub-collection under the map's objects that holds the marker; null if the map or its objects
     * were unavailable, and then updateMarker places nothing.
     */
    public MapObjectCollection markerCollection;

    /**
     * The single placemark: it is rebuilt when null or no longer valid, and otherwise only moved.
     */
    public PlacemarkMapObject marker;

    public MarkerUtils markerUtils;

    public AddressSearcher searchManager;

    /**
     * Filled in by Moxy through AddPlaygroundMapFragment$$PresentersBinder; read it via
     * getPresenter, which throws while it is unset.
     */
    @InjectPresenter
    public AddPlaygroundMapPresenter presenter;

    /**
     * Created at the start of initContent; both permission requests throw if it is still null.
     */
    public RxPermissions rxPermissions;
    public AddPlaygroundMapFragment() {
        this.cameraHelper = new MultiPurposeHolder(9);
        this.cameraListener = new PlaygroundCameraListener(AddPlaygroundMapFragment.this, 0);
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        // Must come first, because requestLocationPermission and the second location request below
        // both read it.
        this.rxPermissions = new RxPermissions(this);
        FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Provides the marker image and icon style that updateMarker uses.
        this.markerUtils = new MarkerUtils(requireActivity);
        this.searchManager = new AddressSearcher();
        View view = this.getView();
        // Each control gets its own AddPlaygroundClickAction variant, numbered 0 to 5 in this
        // order; when getView() is null, a null view is passed on.
        ExceptionLogger.setClickAction(((AppCompatImageView)(view == null ? null : view.findViewById(R.id.backButton))), new AddPlaygroundClickAction(AddPlaygroundMapFragment.this, 0));
        ExceptionLogger.setClickAction(com.bumptech.glide.f_2.G(this), new AddPlaygroundClickAction(AddPlaygroundMapFragment.this, 1));
        ExceptionLogger.setClickAction(com.bumptech.glide.f_2.u(this), new AddPlaygroundClickAction(AddPlaygroundMapFragment.this, 2));
        View imageButton_plus = this.getView();
        ExceptionLogger.setClickAction((AppCompatImageView)(imageButton_plus == null ? null : imageButton_plus.findViewById(R.id.plus)), new AddPlaygroundClickAction(AddPlaygroundMapFragment.this, 3));
        View imageButton_minus = this.getView();
        ExceptionLogger.setClickAction((AppCompatImageView)(imageButton_minus == null ? null : imageButton_minus.findViewById(R.id.minus)), new AddPlaygroundClickAction(AddPlaygroundMapFragment.this, 4));
        View imageButton_on = this.getView();
        ExceptionLogger.setClickAction((AppCompatImageView)(imageButton_on == null ? null : imageButton_on.findViewById(R.id.my_location)), new AddPlaygroundClickAction(AddPlaygroundMapFragment.this, 5));
        MapView mapView = com.bumptech.glide.f_2.B(this);
        Map map = mapView.getMap();
        this.map = map;
        // Rotation and tilt gestures are turned off, which matches moveCamera always setting
        // azimuth and tilt to 0; night mode is turned on.
        if(map != null) {
            map.setRotateGesturesEnabled(false);
        }
        Map map2 = this.map;
        if(map2 != null) {
            map2.setTiltGesturesEnabled(false);
        }
        Map map3 = this.map;
        if(map3 != null) {
            map3.setNightModeEnabled(true);
        }
        Map map4 = this.map;
        if(map4 != null) {
            map4.addCameraListener(this.cameraHelper.getWeakReference(this.cameraListener));
        }
        MapObjectCollection collection = null;
        Map map5 = this.map;
        if(map5 != null) {
            MapObjectCollection mapObjectCollection = map5.getMapObjects();
            if(mapObjectCollection != null) {
                collection = mapObjectCollection.addCollection();
            }
        }
        this.markerCollection = collection;
        Map map6 = this.map;
        if(map6 != null) {
            // Starting view: a fixed point at zoom 15 with azimuth and tilt 0, applied at once
            // without animation.
            map6.move(new CameraPosition(new Point(55.7558, 37.6173), 15.0f, 0.0f, 0.0f));
        }
        this.requestLocationPermission();

        BasePresenter basePresenter = this.getPresenter();
        RxPermissions requester = this.rxPermissions;
        if(requester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
            throw null;
        }
        // A second request for the same permission: results are filtered by permissionFilter,
        // mapped by locationMapper with no concurrency limit (Integer.MAX_VALUE), and delivered on
        // the main thread to LocationCallback variant 1, with errors going to
        // locationErrorHandler.
        LocationSingle request = requester.request("android.permission.ACCESS_FINE_LOCATION");
        LocationCallback end = new LocationCallback(AddPlaygroundMapFragment.this,
                1);

        // Added to the presenter's subscriptions, like the request in requestLocationPermission.
        basePresenter.addSubscription(new StreamOperator(request, LocationFilter.permissionFilter, 0)
                .flatMap(LocationFilter.locationMapper, Integer.MAX_VALUE)
                .observeOn(SchedulersProvider.mainThread())
                .subscribe(end, LocationFilter.locationErrorHandler));

        // Starts the presenter's address-event subscription only after the map, the marker
        // collection and markerUtils are set up.
        this.getPresenter().subscribeToEvents();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_add_playground_map;
    }

    /**
     * Requests ACCESS_FINE_LOCATION, maps the result through permissionMapper and delivers it on
     * the main thread to LocationCallback variant 0, with failures going to
     * permissionErrorHandler. It throws if called before initContent has created rxPermissions.
     */
    public final void requestLocationPermission() {
        BasePresenter basePresenter = this.getPresenter();
        RxPermissions requester = this.rxPermissions;
        if(requester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
            throw null;
        }
        LocationSingle request = requester.request("android.permission.ACCESS_FINE_LOCATION");
        LocationCallback end = new LocationCallback(AddPlaygroundMapFragment.this,
                0);
        basePresenter.addSubscription(request.flatMap(LocationFilter.permissionMapper, Integer.MAX_VALUE)
                .observeOn(SchedulersProvider.mainThread())
                .subscribe(end, LocationFilter.permissionErrorHandler));
    }

    public final AddPlaygroundMapPresenter getPresenter() {
        AddPlaygroundMapPresenter presenter = this.presenter;
        if(presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Creates a placemark when there is none or the current one is no longer valid; otherwise it
     * only moves the existing one. For example, the first call adds a placemark at latLng, and
     * later calls with a valid marker only update its geometry.
     */
    public static final void updateMarker(AddPlaygroundMapFragment fragment, LatLng latLng) {
        PlacemarkMapObject placemark = null;
        PlacemarkMapObject currentMarker = fragment.marker;
        // A null marker and an invalid marker are handled the same way: a new one is built.
        if(!((currentMarker == null ? false : currentMarker.isValid()))) {
            MapObjectCollection collection = fragment.markerCollection;
            if(collection != null) {
                Point point = latLng.toPoint();
                MarkerUtils utils = fragment.markerUtils;
                if(utils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("markerUtils");
                    throw null;
                }
                // markerImage is a Lazy, so the image provider is built on first use and then
                // reused.
                ImageProvider imageProvider = (ImageProvider)((Lazy)utils.markerImage).getValue();
                Intrinsics.checkNotNullExpressionValue(imageProvider, "getValue(...)");
                MarkerUtils utils1 = fragment.markerUtils;
                if(utils1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("markerUtils");
                    throw null;
                }
                // If markerCollection is null, placemark stays null and marker is set to null, so
                // the next call tries again.
                placemark = collection.addPlacemark(point, imageProvider, (IconStyle) utils1.iconStyle);
            }
            fragment.marker = placemark;
            return;
        }
        PlacemarkMapObject validMarker = fragment.marker;
        if(validMarker != null) {
            Point point1 = latLng.toPoint();
            validMarker.setGeometry(point1);
        }
    }

    @Override
    public final void afterSearchAddress(AutocompleteAddressModel address) {
        // Throws if address is null.
        Intrinsics.checkNotNullParameter(address, "address");
        com.bumptech.glide.f_2.u(this).setEnabled(true);
        String shortAddress = address.getShortAddress();
        com.bumptech.glide.f_2.G(this).setText(shortAddress);
        this.getPresenter().setSelectedAddress(address);
        LatLng latLng = address.getLatLng();
        if(latLng != null) {
            // Zoom 18 shows the chosen address closer than the starting zoom of 15; with no LatLng
            // the camera stays put, but the text and the presenter are still updated.
            this.moveCamera(latLng, 18.0f);
        }
    }

    /**
     * Moves the camera smoothly over 0.4 s to the target at the given zoom and resets azimuth and
     * tilt to 0; before the map exists it does nothing. No completion callback is passed.
     */
    public final void moveCamera(LatLng latLng, float zoom) {
        Map map = this.map;
        if(map != null) {
            Point target = latLng.toPoint();
            CameraPosition cameraPosition = new CameraPosition(target, zoom, 0.0f, 0.0f);
            Animation animation = new Animation(Animation.Type.SMOOTH, 0.4f);
            map.move(cameraPosition, animation, null);
        }
    }

    @Override
    public final void onDestroyView() {
        Map map = this.map;
        if(map != null) {
            // Removal uses the same getWeakReference call as registration in initContent.
            map.removeCameraListener(this.cameraHelper.getWeakReference(this.cameraListener));
        }
        AddressSearcher searcher = this.searchManager;
        if(searcher != null) {
            // Cancels a running search session if there is one and resets the suggest session
            // before the view is destroyed.
            Session session = searcher.session;
            if(session != null) {
                session.cancel();
            }
            searcher.suggestSession.reset();
        }
        // The superclass runs last, after the map and search cleanup.
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // MapKitFactory is started before the MapView, and onStop stops them in the reverse order.
        MapKitFactory.getInstance().onStart();
        MapView mapView = com.bumptech.glide.f_2.B(this);
        if(mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public final void onStop() {
        MapView mapView = com.bumptech.glide.f_2.B(this);
        if(mapView != null) {
            mapView.onStop();
        }
        MapKitFactory.getInstance().onStop();
        super.onStop();
    }

    /**
     * Adds value to the current zoom around the current camera target, so zoom 15 with value -1
     * moves to 14 through the animated moveCamera. Nothing happens if the map or its camera
     * position is missing.
     */
    public final void zoomBy(float value) {
        Map map = this.map;
        if(map != null) {
            CameraPosition cameraPosition = map.getCameraPosition();
            if(cameraPosition != null) {
                Point target = cameraPosition.getTarget();
                Intrinsics.checkNotNullExpressionValue(target, "getTarget(...)");
                this.moveCamera(PointConverter.toLatLng(target), cameraPosition.getZoom() + value);
            }
        }
    }
}
