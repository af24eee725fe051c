/*
 * Builds the form for creating a playground and carries it through creation. initContent wires the
 * sport type, extra option, work time and photo lists, the title watcher and the buttons, fills
 * the form from arguments, and asks the presenter for sport and coverage types, which are shown
 * through showAllSportyTypes and showAllCoverage. Picked photos arrive in onActivityResult and
 * drive updatePhotosVisibility. Once the presenter reports a created playground, photos are
 * uploaded if there are any, and afterSuccessUploadPlaygroundsImages then opens the details screen
 * and finishes this activity.
 */
package ru.pelrafen.ui.main.playgrounds.add.setup;

import utils.ExceptionLogger;

import app.listeners.PhotoChoiceCallback;
import app.listeners.PhotoUploadCallback;
import app.listeners.ViewClickHandler;

import transition.SpinnerSelectionListener;

import app.teams.listeners.SearchTextWatcher;

import app.search.LatLng;

import app.callbacks.CallbackRegistry;


import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.powerspinner.PowerSpinnerView;

import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sporttypes.ScrollingPagerState;

import moxy.presenter.InjectPresenter;

import adapters.MultiTypeAdapter;

import picker.ActivityCallback;

import playground.setup.callbacks.ButtonClickHandler;
import playground.setup.callbacks.SetupItemListener;
import playground.setup.callbacks.SetupPlaygroundView;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.AdditionallyModel;
import ru.pelrafen.data.model.local.PhotoModel;
import ru.pelrafen.data.model.local.WorkTimeModel;
import ru.pelrafen.data.model.remote.resposne.CoverageResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.ui.base.view.BaseFragment;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsActivity;

public final class SetupPlaygroundFragment extends BaseFragment implements SetupPlaygroundView {
    /**
     * Injected by Moxy via SetupPlaygroundFragment$$PresentersBinder and read through
     * getSetupPresenter, which throws while it is null.
     */
    @InjectPresenter
    public SetupPlaygroundPresenter presenter;
    /**
     * This field and the three MultiTypeAdapter fields below are read only through their getters,
     * which throw UninitializedPropertyAccessException while the field is null, so all four must
     * be set before initContent runs.
     */
    public ScrollingPagerState sportTypesAdapter;
    public MultiTypeAdapter additionallyAdapter;
    public MultiTypeAdapter workTimeAdapter;
    public MultiTypeAdapter photosAdapter;
    /**
     * Built in initContent; onActivityResult skips the picker while this is still null.
     */
    public ActivityCallback mediaPicker;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_setup_playground;
    }

    @Override
    public final void afterSuccessCreatePlayground(PlaygroundItemResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // With no photos the upload step is skipped and the success path runs at once; otherwise
        // the presenter uploads the adapter's current items for the created item.
        if (getPhotosAdapter().items.isEmpty()) {
            afterSuccessUploadPlaygroundsImages(item);
        } else {
            getSetupPresenter().uploadPlaygroundImages(getPhotosAdapter().items, item);
        }
    }

    @Override
    public final void afterSuccessUploadPlaygroundsImages(PlaygroundItemResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intent intent = new Intent(getActivity(), PlaygroundDetailsActivity.class);
        // The id extra prefers pk, then id, then 0: pk null with id 42 gives 42, and both null
        // gives 0.
        Integer pk = item.getPk();
        if (pk != null) {
            intent.putExtra("bundle_id", pk.intValue());
        } else {
            Integer id = item.getId();
            intent.putExtra("bundle_id", id != null ? id.intValue() : 0);
        }
        // bundle_created_place is always true here, marking a launch that follows creation.
        intent.putExtra("bundle_created_place", true);
        startActivity(intent);
        // Finishing the host activity after startActivity takes the setup form off the back stack,
        // so Back from the details screen does not return to it.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        // Each view lookup in this method casts and dereferences without a null check, so
        // initContent needs getView() to return the created view.
        View view = getView();
        ((Toolbar) (view != null ? view.findViewById(R.id.toolbar) : null))
                .setNavigationOnClickListener(new ViewClickHandler(12, this));
        View view2 = getView();
        ExceptionLogger.setClickListener((AppCompatImageView) (view2 != null ? view2.findViewById(R.id.btnBack) : null), new ButtonClickHandler(this, 0));
        getSportTypesAdapter().placeholderRes = R.drawable.ic_placeholder_radius_100;
        View view3 = getView();
        ((RecyclerView) (view3 != null ? view3.findViewById(R.id.rcvSportsType) : null)).setAdapter(getSportTypesAdapter());
        // A null item animator turns off RecyclerView item change animations for the sport type
        // list.
        View view4 = getView();
        ((RecyclerView) (view4 != null ? view4.findViewById(R.id.rcvSportsType) : null)).setItemAnimator(null);
        getSportTypesAdapter().itemClickListener = new SetupItemListener(this, 1);
        MultiTypeAdapter additionallyAdapter = getAdditionallyAdapter();
        // One AdditionallyModel per entry of additionally_array, in resource order, each built
        // with false as its second argument.
        ArrayList arr = new ArrayList();
        for (String str : getResources().getStringArray(R.array.additionally_array)) {
            arr.add(new AdditionallyModel(str, false, 2, null));
        }
        additionallyAdapter.setItems(arr);
        View view5 = getView();
        ((RecyclerView) (view5 != null ? view5.findViewById(R.id.rcvAdditionally) : null)).setAdapter(getAdditionallyAdapter());
        getAdditionallyAdapter().itemClickListener = new SetupItemListener(this, 2);
        MultiTypeAdapter workTimeAdapter = getWorkTimeAdapter();
        ArrayList arr2 = new ArrayList();
        // Each work time row gets its 0-based position as its first value: the third string of
        // work_time_array gets 2.
        int index = 0;
        for (String str2 : getResources().getStringArray(R.array.work_time_array)) {
            Integer valueOf = Integer.valueOf(index);
            arr2.add(new WorkTimeModel(valueOf, str2, null, null, false, 28, null));
            index++;
        }
        workTimeAdapter.setItems(arr2);
        // Registers the start and end button ids on the work time adapter, which also gets a
        // separate itemChildClickListener below besides its row click listener.
        getWorkTimeAdapter().registerViewTypes(R.id.itemFillingStartBtn, R.id.itemFillingEndBtn);
        View view6 = getView();
        ((RecyclerView) (view6 != null ? view6.findViewById(R.id.rcvWorkTime) : null)).setAdapter(getWorkTimeAdapter());
        getWorkTimeAdapter().itemClickListener = new SetupItemListener(this, 3);
        getWorkTimeAdapter().itemChildClickListener = new SetupItemListener(this, 4);
        // Same pattern for photos: deleteIv is registered and a child click listener is set
        // alongside the item click listener.
        getPhotosAdapter().registerViewTypes(R.id.deleteIv);
        View view7 = getView();
        ((RecyclerView) (view7 != null ? view7.findViewById(R.id.rcvPhotos) : null)).setAdapter(getPhotosAdapter());
        getPhotosAdapter().itemClickListener = new SetupItemListener(this, 5);
        getPhotosAdapter().itemChildClickListener = new SetupItemListener(this, 0);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The picker is built from the activity, not the fragment, and is later handed each
        // activity result in onActivityResult.
        mediaPicker = new ActivityCallback(activity).build();
        View view8 = getView();
        ExceptionLogger.setClickListener((AppCompatButton) (view8 != null ? view8.findViewById(R.id.btnOpenBuildActivity) : null), new ButtonClickHandler(this, 1));
        View view9 = getView();
        ((AppCompatEditText) (view9 != null ? view9.findViewById(R.id.edtTitle) : null)).addTextChangedListener(new SearchTextWatcher(this, 4));
        // The photo count text starts formatted with 0.
        View view10 = getView();
        ((AppCompatTextView) (view10 != null ? view10.findViewById(R.id.tvPhotosCount) : null)).setText(getString(R.string.frag_setup_playground_photos_count, Integer.valueOf(0)));
        View view11 = getView();
        ExceptionLogger.setClickListener((AppCompatTextView) (view11 != null ? view11.findViewById(R.id.betHintCreateSquareToPlayFaster) : null), new ButtonClickHandler(this, 2));
        View view12 = getView();
        ExceptionLogger.setClickListener((AppCompatButton) (view12 != null ? view12.findViewById(R.id.btnCancel) : null), new ButtonClickHandler(this, 3));
        Bundle arguments = getArguments();
        // Address, location and city are copied only when bundle_address is present; a
        // bundle_lat_lng value that is not a LatLng reaches setLocation as null, and a missing
        // bundle_city reaches setCity as null.
        if (arguments != null) {
            if (arguments.containsKey("bundle_address")) {
                getSetupPresenter().setAddress(arguments.getString("bundle_address"));
                SetupPlaygroundPresenter setupSetupPlaygroundPresenter = getSetupPresenter();
                Serializable serializable = arguments.getSerializable("bundle_lat_lng");
                setupSetupPlaygroundPresenter.setLocation(serializable instanceof LatLng ? (LatLng) serializable : null);
                getSetupPresenter().setCity(arguments.getString("bundle_city"));
            }
        }
        // Both loads start on every initContent call, after the form and arguments are set up.
        getSetupPresenter().getAllSportTypes();
        getSetupPresenter().getAllCoverage();
    }

    public final void requestStoragePermissions() {
        // Picks permissions by SDK level: 33 and up asks for none, 29 to 32 only
        // READ_EXTERNAL_STORAGE, below 29 both read and write; on SDK 30, for example, the request
        // holds one permission.
        int sdkVersion = Build.VERSION.SDK_INT;
        String[] strArr = sdkVersion >= 33 ? new String[0] : sdkVersion >= 29 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        String[] otherPermissions2 = Arrays.copyOf(strArr, strArr.length);
        Intrinsics.checkParameterIsNotNull(otherPermissions2, "otherPermissions");
        FragmentActivity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        // The registry gets its own copy of the array.
        CallbackRegistry request = new CallbackRegistry(activity, Arrays.copyOf(otherPermissions2, otherPermissions2.length));
        PhotoChoiceCallback callback = new PhotoChoiceCallback(request, this, 3);
        // PhotoChoiceCallback is attached to the registry before send(), so it is already listed
        // when the request goes out.
        request.callbacks.add(callback);
        request.send();
    }

    /**
     * Lateinit-style getter, the same pattern as the other getters in this class: returns the
     * field or throws, and the return null after the throw is never reached.
     */
    public final MultiTypeAdapter getAdditionallyAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.additionallyAdapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("additionallyAdapter");
        return null;
    }

    public final MultiTypeAdapter getPhotosAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.photosAdapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("photosAdapter");
        return null;
    }

    public final SetupPlaygroundPresenter getSetupPresenter() {
        SetupPlaygroundPresenter setupSetupPlaygroundPresenter = this.presenter;
        if (setupSetupPlaygroundPresenter != null) {
            return setupSetupPlaygroundPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The media picker sees every result first, whatever its request code; request code 11 is
        // then handled separately here.
        super.onActivityResult(requestCode, resultCode, data);
        ActivityCallback activityCallback = this.mediaPicker;
        if (activityCallback != null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            activityCallback.handleResult(requestCode, resultCode, data, activity, new PhotoUploadCallback(3, this));
        }
        if (requestCode == 11) {
            // Each path in bundle_images becomes a PhotoModel of that File, so two paths give two
            // photos; if data or the extra is null, mutableList stays null and null is passed to
            // setItems.
            List mutableList = null;
            String[] stringArrayExtra = data == null ? null : data.getStringArrayExtra("bundle_images");
            if (stringArrayExtra != null) {
                ArrayList arr = new ArrayList(stringArrayExtra.length);
                for (String str : stringArrayExtra) {
                    arr.add(new PhotoModel(new File(str)));
                }
                mutableList = CollectionsKt.toMutableList(arr);
            }
            // This replaces the photo list rather than appending to it, then
            // updatePhotosVisibility refreshes the gallery state.
            getPhotosAdapter().setItems(mutableList);
            updatePhotosVisibility();
        }
    }

    public final ScrollingPagerState getSportTypesAdapter() {
        ScrollingPagerState scrollingPagerState = this.sportTypesAdapter;
        if (scrollingPagerState != null) {
            return scrollingPagerState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sportTypesAdapter");
        return null;
    }

    public final MultiTypeAdapter getWorkTimeAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.workTimeAdapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("workTimeAdapter");
        return null;
    }

    /**
     * With at least one photo, show is called on flGalleryContainer and hide on llAddPhoto; with
     * none the two calls are swapped.
     */
    public final void updatePhotosVisibility() {
        if (getPhotosAdapter().getItemCount() > 0) {
            View view = getView();
            ExceptionLogger.show((FrameLayout) (view != null ? view.findViewById(R.id.flGalleryContainer) : null));
            View view2 = getView();
            ExceptionLogger.hide((LinearLayout) (view2 != null ? view2.findViewById(R.id.llAddPhoto) : null));
            return;
        }
        View view3 = getView();
        ExceptionLogger.hide((FrameLayout) (view3 != null ? view3.findViewById(R.id.flGalleryContainer) : null));
        View view4 = getView();
        ExceptionLogger.show((LinearLayout) (view4 != null ? view4.findViewById(R.id.llAddPhoto) : null));
    }

    @Override
    public final void showAllCoverage(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        View view = getView();
        PowerSpinnerView powerSpinnerView = (PowerSpinnerView) (view != null ? view.findViewById(R.id.psvCoverageTypeDropdown) : null);
        // Its result is used only as the starting capacity of the name list.
        int collectionSizeOrDefault = CollectionUtils.sizeOrDefault((Iterable) data);
        ArrayList coverageList = new ArrayList(collectionSizeOrDefault);
        // Each CoverageResponse contributes its coverage type in order, so spinner position i
        // matches data index i.
        for (CoverageResponse response : (Iterable<CoverageResponse>) data) {
            coverageList.add(response.getCoverageType());
        }
        powerSpinnerView.setItems((List<? extends CharSequence>) coverageList);
        // The selection listener is given the original data list, whose order matches the spinner
        // items built above.
        View view2 = getView();
        ((PowerSpinnerView) (view2 != null ? view2.findViewById(R.id.psvCoverageTypeDropdown) : null)).setOnSpinnerItemSelectedListener(new SpinnerSelectionListener(this, 11, data));
    }

    @Override
    public final void showAllSportyTypes(List data) {
        // Replaces the whole sport type list with data, which must be non-null.
        Intrinsics.checkNotNullParameter(data, "data");
        getSportTypesAdapter().setItems(data);
    }
}
