/*
 * Screen where the user builds a playground filter from sport types, work times, extra options, an
 * address and a coverage type. initViews wires the click handlers and three lists and starts a
 * debounced address autocomplete. It then asks the presenter for the saved filter, the sport types
 * and the coverage types. The presenter answers through the FilterView callbacks, which fill the
 * adapters or apply the saved filter, and makeFilter closes the screen with RESULT_OK.
 */
package ru.pelrafen.ui.main.playgrounds.filter;

import adapters.MultiTypeAdapter;

import app.search.AddressSearcher;

import utils.ExceptionLogger;

import S4.j_2;
import S4.o;
import S4.y_2;

import Z4.e_2;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import suggestions.SuggestionConsumer;

import sporttypes.ScrollingPagerState;

import moxy.presenter.InjectPresenter;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.AdditionallyModel;
import ru.pelrafen.data.model.local.LocalFilter;
import ru.pelrafen.data.model.local.WorkTimeModel;
import ru.pelrafen.data.model.remote.resposne.CoverageResponse;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.ui.base.view.BaseActivity;

import app.playgrounds.filter.FilterActionHandler;
import app.playgrounds.filter.FilterItemListener;
import app.playgrounds.filter.FilterView;
import app.playgrounds.filter.RxCallbacks;

public final class FilterActivity extends BaseActivity
    implements FilterView {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Moxy injects this field by name, so the string "presenter" in
     * FilterActivity$$PresentersBinder must match it.
     */
    @InjectPresenter
    public FilterPresenter presenter;

    public ScrollingPagerState sportTypesAdapter;
    public MultiTypeAdapter workTimeAdapter;
    public MultiTypeAdapter additionallyAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // FilterActionHandler gets an integer along with the activity: 0 on the back icon, 1 on
        // the make-filter button, 2 on the refresh icon and 3 when applying a saved filter.
        ExceptionLogger.setClickAction(findViewById(R.id.ivBack), new FilterActionHandler(this, 0));

        getSportTypesAdapter().placeholder = R.drawable.placeholder_playground;
        ((RecyclerView)findViewById(R.id.rvSportTypes)).setAdapter(getSportTypesAdapter());
        ((RecyclerView)findViewById(R.id.rvSportTypes)).setItemAnimator(null);
        // FilterItemListener also gets a distinct integer for each use: 2 for sport types, 0 and 1
        // for the two work-time listeners, and 3 for the additional options.
        getSportTypesAdapter().itemListener = new FilterItemListener(this, 2);

        ArrayList<WorkTimeModel> workTimeModels = new ArrayList<>();
        // Gives each work-time model a running id equal to its position in work_times_ids, so the
        // third string gets 2.
        int index = 0;
        for (String s: getResources().getStringArray(R.array.work_times_ids)) {
            // mask 28: the last three fields take their default values
            workTimeModels.add(new WorkTimeModel(index++, s, null, null, false, 28, null));
        }
        getWorkTimeAdapter().setItems(workTimeModels);
        getWorkTimeAdapter().registerViewTypes(R.id.itemFillingStartBtn, R.id.itemFillingEndBtn);
        ((RecyclerView)findViewById(R.id.rvWorkTime)).setAdapter(getWorkTimeAdapter());
        getWorkTimeAdapter().itemListener = new FilterItemListener(this, 0);
        getWorkTimeAdapter().secondaryItemListener = new FilterItemListener(this, 1);

        ArrayList<AdditionallyModel> additionallyModels = new ArrayList<>();
        for (String s: getResources().getStringArray(R.array.additionally_ids)) {
            // mask 2: the second field takes its default value
            additionallyModels.add(new AdditionallyModel(s, false, 2, null));
        }
        getAdditionallyAdapter().setItems(additionallyModels);
        ((RecyclerView)findViewById(R.id.rvAdditionally)).setAdapter(getAdditionallyAdapter());
        getAdditionallyAdapter().itemListener = new FilterItemListener(this, 3);

        ExceptionLogger.setClickAction(findViewById(R.id.btnMakeFilter), new FilterActionHandler(this, 1));
        ExceptionLogger.setClickAction(findViewById(R.id.ivRefresh), new FilterActionHandler(this, 2));

        // The same list backs the dropdown's ArrayAdapter and is handed to SuggestionConsumer, so
        // the consumer can change what the dropdown lists.
        ArrayList<String> suggestions = new ArrayList<>();

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_dropdown, R.id.tvSuggestionName, suggestions);
        com.bumptech.glide.f_2.t(this).setAdapter(adapter);
        com.bumptech.glide.f_2.t(this).setThreshold(1);

        AddressSearcher searcher = new AddressSearcher();
        // address text changes, debounced, observed on the main thread
        j_2 textChanges = new y_2(new E4.d_2(com.bumptech.glide.f_2.t(this)), RxCallbacks.STRING_MAPPER, 0).b(400L, TimeUnit.MILLISECONDS);
        io.reactivex.rxjava3.core.Scheduler scheduler = e_2.b;
        // Throws a NullPointerException if the scheduler field is unset, before the chain is
        // built.
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The subscription is handed to the presenter, and errors go to RxCallbacks.ERROR_LOGGER
        // rather than to the suggestion consumer.
        getPresenter().addSubscription(
            new o(textChanges, scheduler, 1).f(I4.b_2.a())
                .g(new SuggestionConsumer(searcher, suggestions, adapter, 4), RxCallbacks.ERROR_LOGGER)
        );

        // These three requests are made after every adapter and listener is attached, and their
        // results come back through the callbacks below.
        getPresenter().initFilter();

        getPresenter().getAllSportTypes();
        getPresenter().getAllCoverage();
    }

    @Override
    public final void makeFilter() {
        // RESULT_OK tells the launching screen that a filter was made before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void showAllSportyTypes(List<SportTypeResponse> data) {
        getSportTypesAdapter().setItems(data);
    }

    @Override
    public final void initFilter(LocalFilter localFilter) {
        FilterActionHandler filterActionHandler = new FilterActionHandler(this, 3);
        // With a null filter nothing is applied.
        if (localFilter != null) {
            filterActionHandler.i(localFilter);
        }
    }

    @Override
    public final void showAllCoverage(List<CoverageResponse> data, int selectedIndex) {
        // Keeps the coverage types in the order of data, so selectedIndex points at the same
        // entry: -1 leaves nothing selected, and 2 selects the third type.
        List<String> items = new ArrayList<>();
        for (CoverageResponse c: data)  {
            items.add(c.getCoverageType());
        }

        com.bumptech.glide.f_2.E(this).setItems(items);
        if (selectedIndex != -1) {
            com.bumptech.glide.f_2.E(this).selectItemByIndex(selectedIndex);
        }
    }

    public final FilterPresenter getPresenter() {
        return this.presenter;
    }

    public final ScrollingPagerState getSportTypesAdapter() {
        return sportTypesAdapter;
    }

    public final MultiTypeAdapter getWorkTimeAdapter() {
        return workTimeAdapter;
    }

    public final MultiTypeAdapter getAdditionallyAdapter() {
        return additionallyAdapter;
    }
}
