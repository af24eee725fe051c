/*
 * Drives an address search screen: text typed into the edit text is debounced, handled on a
 * background scheduler and delivered on the main thread to a ResultConsumer, while a fine-location
 * permission request runs alongside with retries. Results reach the list through showResultData,
 * which replaces the adapter items shown under an inflated header. Both subscriptions are handed
 * to the presenter through addSubscription, and onDestroyView stops the searcher's sessions before
 * the base class tears the view down. initContent must run after the view exists, since it wires
 * views found in it.
 */
package ru.pelrafen.ui.main.playgrounds.add.search;

import utils.ExceptionLogger;

import app.tasks.DispatchRunnable;

import app.listeners.EventDispatcher;

import app.adapter.MultiItemAdapter;

import app.views.FragmentNavigator;

import streams.DebounceOperator;
import operators.DrainObservable;
import streams.DrainSubscriber;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yandex.mapkit.search.Session;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import moxy.presenter.InjectPresenter;

import addresssearch.ResultConsumer;
import addresssearch.ResultsPageView;
import addresssearch.SearchFunctions;
import addresssearch.ViewClickListener;

import dividers.ListDivider;
import dividers.ListDividerBuilder;

import app.search.AddressSearcher;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersProvider;

import rxpermission.RxPermissions;

import adapters.MyGamesListAdapter;

import observable.core.LocationSingle;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.ui.base.view.BaseFragment;

import io.reactivex.rxjava3.core.Scheduler;

import sources.Outcome;

import schedulers.AppSchedulers;

import app.friends.callbacks.ClearButtonTouchListener;

public final class SearchAddressFragment extends BaseFragment implements ResultsPageView {
    /**
     * Read only through getAutocompleteAddressAdapter, which throws
     * UninitializedPropertyAccessException while this is null.
     */
    public MultiItemAdapter autocompleteAddressAdapter;
    @InjectPresenter
    public SearchAddressPresenter presenter;
    public RxPermissions rxPermissions;
    /**
     * Created in initContent and null until then, which is why onDestroyView checks it before
     * touching its sessions.
     */
    public AddressSearcher yandexSearchManager;
    public Location currentLocation;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_search_yandex;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        rxPermissions = new RxPermissions(this);
        yandexSearchManager = new AddressSearcher();
        // View.post queues this work on the UI thread, so it runs after initContent returns rather
        // than inside it.
        ExceptionLogger.findEditText(this).post(new DispatchRunnable(24, this));
        View view = getView();
        ExceptionLogger.setClickListener((AppCompatImageView) (view != null ? view.findViewById(R.id.btnBack) : null), new ViewClickListener(this, 0));
        View view2 = getView();
        ExceptionLogger.setClickListener((AppCompatImageView) (view2 != null ? view2.findViewById(R.id.btnClose) : null), new ViewClickListener(this, 1));
        ExceptionLogger.findRecyclerView(this).setAdapter(getAutocompleteAddressAdapter());
        ExceptionLogger.findRecyclerView(this).setLayoutManager(new LinearLayoutManager(requireActivity()));
        ListDividerBuilder dividerBuilder = ListDivider.builder(requireActivity());
        dividerBuilder.withDefaultColor();
        dividerBuilder.withDefaultSize();
        dividerBuilder.withDefaultInsets();
        dividerBuilder.lastDividerVisible = true;
        ExceptionLogger.findRecyclerView(this).addItemDecoration(new ListDivider(dividerBuilder));
        // Inflated with the recycler as parent only for layout params, with attachToRoot false,
        // because the adapter, not the recycler, takes ownership of the header view.
        View header = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_autocomplete_suggest_yandex_header, ExceptionLogger.findRecyclerView(this), false);
        MyGamesListAdapter autocompleteAddressAdapter = getAutocompleteAddressAdapter();
        Intrinsics.checkNotNull(header);
        autocompleteAddressAdapter.addHeaderView(header);
        getAutocompleteAddressAdapter().itemClickListener = new EventDispatcher(28, this);
        ExceptionLogger.findEditText(this).setOnTouchListener(new ClearButtonTouchListener(3, this));
        // presenter is set by Moxy through SearchAddressFragment$$PresentersBinder; if it is still
        // null here, the Kotlin uninitialized-property exception is thrown.
        SearchAddressPresenter searchAddressPresenter = this.presenter;
        if (searchAddressPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        AppCompatEditText editText = ExceptionLogger.findEditText(this);
        Intrinsics.checkParameterIsNotNull(editText, "$this$textChanges");

        Outcome textChanges = new Outcome(editText);
        // Only text that stays unchanged for 400 ms is passed on, so a quick burst of keystrokes
        // yields one search rather than one per character.
        J4.d_2 drainObservable = new DebounceOperator(textChanges, SearchFunctions.TEXT_MAPPER, 0).debounce(400L, TimeUnit.MILLISECONDS);
        Scheduler scheduler = AppSchedulers.background;
        // Fails at once with a NullPointerException if the background scheduler has not been set.
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Work runs on the background scheduler, results switch to the main thread before
        // ResultConsumer touches views, and errors go to ON_TEXT_ERROR.
        searchAddressPresenter.addSubscription(
                new DrainSubscriber(drainObservable, scheduler, 1)
                        .observeOn(SchedulersProvider.mainThread())
                        .subscribe(new ResultConsumer(this, 1), SearchFunctions.ON_TEXT_ERROR)
        );
        SearchAddressPresenter searchAddressPresenter2 = this.presenter;
        if (searchAddressPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        RxPermissions rxPermissions = this.rxPermissions;
        if (rxPermissions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
            throw null;
        }
        // Permission results are mapped by LOCATION_MAPPER and resubscribed with Integer.MAX_VALUE
        // as the retry limit, so retrying in practice stops only when RETRY_PREDICATE rejects an
        // error.
        LocationSingle permissionResults = rxPermissions.request("android.permission.ACCESS_FINE_LOCATION");
        searchAddressPresenter2.addSubscription(
                new DrainSubscriber(permissionResults, SearchFunctions.LOCATION_MAPPER, 0)
                        .retry(SearchFunctions.RETRY_PREDICATE, Integer.MAX_VALUE)
                        .observeOn(SchedulersProvider.mainThread())
                        .subscribe(new ResultConsumer(this, 0), SearchFunctions.ON_LOCATION_ERROR)
        );
    }

    /**
     * Kotlin lateinit-style getter: returns the field or throws; the trailing return null is never
     * reached.
     */
    public final MultiItemAdapter getAutocompleteAddressAdapter() {
        MultiItemAdapter adapter = this.autocompleteAddressAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autocompleteAddressAdapter");
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Cancels the pending search session, if there is one, and resets the suggest session
        // before super.onDestroyView, so neither is left running once the view is gone.
        AddressSearcher addressSearcher = this.yandexSearchManager;
        if (addressSearcher != null) {
            Session session = addressSearcher.session;
            if (session != null) {
                session.cancel();
            }
            addressSearcher.suggestSession.reset();
        }
        super.onDestroyView();
    }

    @Override
    public final void selectedPlace(PlaygroundItemResponse item) {
        // The item is only null-checked; the screen then goes back through the activity component
        // when one is attached.
        Intrinsics.checkNotNullParameter(item, "item");
        FragmentNavigator activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.goBack();
        }
    }

    @Override
    public final void showResultData(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Replaces the adapter's whole item list with data, which must be non-null.
        getAutocompleteAddressAdapter().setItems(data);
    }
}
