/*
 * Lets the user pick a playground on a Yandex MapKit map for the sport type passed in the
 * "sport_type" argument. initContent binds the views by id, attaches the back and confirm
 * listeners, sets up the map and a placemark collection, then loads every playground of that sport
 * and hands the result to a LambdaAction that receives this fragment. The public fields (marker,
 * playground, placemarks, onPointSelected) are reachable by the listeners and the callback, which
 * all get this fragment. onStart and onStop pass the lifecycle to MapKit and the MapView in
 * mirrored order.
 */
package ru.pelrafen.ui.main.teams;

import ru.pelrafen.R;
import app.mvp.glue.ChangeListenerFactory;

import app.search.MarkerUtils;

import app.friends.callbacks.LambdaAction;

import app.teams.listeners.PlaceMapPickerClickListener;
import app.teams.listeners.PlaygroundTapListener;

import app.accessibility.compat.MultiPurposeHolder;

import bindings.CrashContext;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.mapview.MapView;

import checks.NullChecks;

import q5.l_2;

import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class PlaceMapPickerFragment extends TeamsBaseFragment {
    public CrashContext binding;
    public MarkerUtils markerUtils;
    public PlacemarkMapObject marker;
    public MapObjectCollection placemarks;
    public final MultiPurposeHolder helper = new MultiPurposeHolder(9);
    public PlaygroundItemResponse playground;
    /**
     * Starts with a default listener, and the field is public so it can be replaced.
     */
    public l_2 onPointSelected = new ChangeListenerFactory(3);
    public final PlaygroundTapListener mapListener = new PlaygroundTapListener(this, 0);


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_place_map_picker;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        View view = requireView();
        // i always holds the id of the view being looked up, so the exception at the end names the
        // first view that is missing.
        int i = R.id.pickerConfirmButton;
        AppCompatButton button = (AppCompatButton) com.bumptech.glide.f_2.r(view, R.id.pickerConfirmButton);
        if (button != null) {
            i = R.id.pickerPanel;
            LinearLayout layout = (LinearLayout) com.bumptech.glide.f_2.r(view, R.id.pickerPanel);
            if (layout != null) {
                i = R.id.pickerBackButton;
                AppCompatImageView view1 = (AppCompatImageView) com.bumptech.glide.f_2.r(view, R.id.pickerBackButton);
                if (view1 != null) {
                    i = R.id.mapView;
                    MapView view2 = (MapView) com.bumptech.glide.f_2.r(view, R.id.mapView);
                    if (view2 != null) {
                        i = R.id.pickerPlaceText;
                        AppCompatTextView view3 = (AppCompatTextView) com.bumptech.glide.f_2.r(view, R.id.pickerPlaceText);
                        if (view3 != null) {
                            i = R.id.pickerEmptyText;
                            AppCompatTextView view4 = (AppCompatTextView) com.bumptech.glide.f_2.r(view, R.id.pickerEmptyText);
                            if (view4 != null) {
                                // The cast requires the layout's root to be a FrameLayout; the
                                // binding keeps it next to the six child views.
                                FrameLayout layout1 = (FrameLayout) view;
                                this.binding = new CrashContext(layout1, button, layout, view1, view2, view3, view4);
                                FragmentActivity activity = requireActivity();
                                NullChecks.checkExpressionNotNull(activity, "requireActivity(...)");
                                markerUtils = new MarkerUtils(activity);
                                CrashContext binding = this.binding;
                                if (binding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                PlaceMapPickerClickListener backListener = new PlaceMapPickerClickListener(this, 0);
                                ((AppCompatImageView) binding.backButton).setOnClickListener(backListener);
                                CrashContext binding1 = this.binding;
                                if (binding1 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                PlaceMapPickerClickListener confirmListener = new PlaceMapPickerClickListener(this, 1);
                                ((AppCompatButton) binding1.confirmButton).setOnClickListener(confirmListener);
                                CrashContext binding2 = this.binding;
                                if (binding2 == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                Map map = ((MapView) binding2.mapView).getMap();
                                // Turning off rotation and tilt keeps the map north-up and flat.
                                map.setRotateGesturesEnabled(false);
                                map.setTiltGesturesEnabled(false);
                                map.setNightModeEnabled(true);
                                // Placemarks go into a collection of their own, so they can be
                                // handled apart from other map objects.
                                placemarks = map.getMapObjects().addCollection();
                                // Стартовая позиция камеры — центр Москвы
                                Point point = new Point(55.7558, 37.6173);
                                // Zoom 10 with azimuth and tilt both 0 gives a flat, north-up view
                                // at city scale.
                                map.move(new CameraPosition(point, 10.0F, 0.0F, 0.0F));
                                // 4194295 — маска аргументов по умолчанию
                                TeamsBaseFragment.loadWithDefaults(this,
                                        getApi().getAllPlaygrounds(null, null, null,
                                        "[" + requireArguments().getLong("sport_type") + "]", null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null, null),
                                        false, new LambdaAction(3, this), 6);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // MapKit is started before the MapView, and onStop stops them in the opposite order.
        MapKitFactory.getInstance().onStart();
        CrashContext binding = this.binding;
        // The binding is null when onStart runs before initContent, so only MapKit is started
        // then.
        if (binding != null) {
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((MapView) binding.mapView).onStart();
        }
    }

    @Override
    public final void onStop() {
        CrashContext binding = this.binding;
        if (binding != null) {
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((MapView) binding.mapView).onStop();
        }

        // MapKit is stopped after the MapView and before the superclass's onStop.
        MapKitFactory.getInstance().onStop();
        super.onStop();
    }
}
