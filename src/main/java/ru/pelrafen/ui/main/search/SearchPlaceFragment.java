/*
 * Runs the place search screen. initContent sets up the results list with its divider and header,
 * hooks item clicks, and turns typing in the search field into debounced queries that a
 * PlaceSearchConsumer handles on the main thread. It also asks for fine location permission
 * through RxPermissions and hands the outcome to a second PlaceSearchConsumer. Results come back
 * through ResultDataReceiver: showResultData replaces the adapter items, and selectedPlace
 * navigates back. Every Rx subscription made here is registered with the presenter through
 * addSubscription.
 */
package ru.pelrafen.ui.main.search;

import utils.ExceptionLogger;

import sources.Outcome;

import app.views.FragmentNavigator;

import searchscreen.PlaceSearchConsumer;
import searchscreen.ResultDataReceiver;
import searchscreen.SearchPlaceAdapterListener;
import searchscreen.SearchPlaceRx;
import searchscreen.SearchPlaceAdapter;

import app.friends.callbacks.ClearButtonTouchListener;
import app.friends.callbacks.LambdaAction;

import observable.core.LocationSingle;
import operators.DrainObservable;
import operators.FilterObservable;

import io.reactivex.rxjava3.core.Scheduler;

import app.tasks.DispatchRunnable;

import schedulers.SchedulersProvider;

import observable.core.LocationSingle;

import schedulers.AppSchedulers;

import dividers.ListDivider;
import dividers.ListDividerBuilder;

import android.Manifest;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.util.ToastHelper;

import moxy.presenter.InjectPresenter;

import rxpermission.RxPermissions;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.ui.base.view.BaseFragment;

public final class SearchPlaceFragment extends BaseFragment implements ResultDataReceiver {

    /**
     * Filled by Moxy through SearchPlaceFragment$$PresentersBinder, which binds the field named
     * "presenter".
     */
    @InjectPresenter
    public SearchPlacePresenter presenter;

    /**
     * Must be set before initContent, which attaches it to the results list and sets its listeners
     * and header.
     */
    public SearchPlaceAdapter searchPlaceAdapter;

    /**
     * Created anew in each initContent call and used to request fine location permission.
     */
    public RxPermissions rxPermissions;
    public Location location;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_search_place;
    }

    @Override
    public final void initContent(Bundle saveInstance){
        // post queues the DispatchRunnable on the main thread, so it runs after initContent has
        // returned rather than during it.
        ToastHelper.getSearchInput(this).post(new DispatchRunnable(6, this));
        ToastHelper.getResultsList(this).setAdapter(getSearchPlaceAdapter());
        ToastHelper.getResultsList(this).setLayoutManager(new LinearLayoutManager(requireActivity()));
        ListDividerBuilder dividerBuilder = ListDivider.builder(requireActivity());
        dividerBuilder.withDefaultColor();
        dividerBuilder.withDefaultSize();
        dividerBuilder.withDefaultInsets();
        // Also draws a divider after the last row.
        dividerBuilder.lastDividerVisible = true;
        ToastHelper.getResultsList(this).addItemDecoration(new ListDivider(dividerBuilder));
        // Click and long click each get their own SearchPlaceAdapterListener bound to this
        // fragment.
        getSearchPlaceAdapter().itemClickListener = new SearchPlaceAdapterListener(this);
        getSearchPlaceAdapter().itemLongClickListener = new SearchPlaceAdapterListener(this);
        // Inflated with the results list as parent but not attached (false), so it takes that
        // parent's layout params and joins the list only as the adapter's header.
        var v = LayoutInflater.from(requireActivity()).inflate(R.layout.footer_divider, ToastHelper.getResultsList(this), false);
        getSearchPlaceAdapter().addHeaderView(v);
        // search is started 200 ms after the text stops changing
        AppCompatEditText searchInput = ToastHelper.getSearchInput(this);
        Outcome textChanges = new Outcome(searchInput);
        // Text rejected by SearchPlaceRx.QUERY_FILTER never reaches debounce. Example: three
        // keystrokes 50 ms apart yield a single emission, the last one, 200 ms after the final
        // keystroke.
        LocationSingle queries = new FilterObservable(textChanges, SearchPlaceRx.QUERY_FILTER, 0)
                .debounce(200L, TimeUnit.MILLISECONDS);
        Scheduler background = AppSchedulers.background;
        // Throws NullPointerException with "scheduler is null" if AppSchedulers.background is
        // unset, before the search stream is subscribed.
        Objects.requireNonNull(background, "scheduler is null");
        // Queries are handled on the main thread by a PlaceSearchConsumer, and failures go to
        // SearchPlaceRx.SEARCH_ERROR.
        getPresenter().addSubscription(new DrainObservable(queries, background, 1)
                .observeOn(SchedulersProvider.mainThread())
                .subscribe(new PlaceSearchConsumer(this, 0), SearchPlaceRx.SEARCH_ERROR));
        ToastHelper.getSearchInput(this).setOnTouchListener(new ClearButtonTouchListener(1, this));
        View view = getView();
        ExceptionLogger.bindClick((AppCompatImageView) (view != null ? view.findViewById(R.id.back_button) : null),
                new LambdaAction(2, this));

        rxPermissions = new RxPermissions(this);
        LocationSingle permissionResults = rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION);
        // Permission results pass SearchPlaceRx.PERMISSION_FILTER. Failures are retried as
        // SearchPlaceRx.PERMISSION_RETRY decides, with Integer.MAX_VALUE as the limit, and the
        // outcome reaches a second PlaceSearchConsumer on the main thread.
        getPresenter().addSubscription(new DrainObservable(permissionResults, SearchPlaceRx.PERMISSION_FILTER, 0)
                .retry(SearchPlaceRx.PERMISSION_RETRY, Integer.MAX_VALUE)
                .observeOn(SchedulersProvider.mainThread())
                .subscribe(new PlaceSearchConsumer(this, 1), SearchPlaceRx.PERMISSION_ERROR));
    }

    public final SearchPlacePresenter getPresenter() {
        return presenter;
    }

    public final SearchPlaceAdapter getSearchPlaceAdapter() {
        return searchPlaceAdapter;
    }

    /**
     * Uses item only for its null check: it just navigates back, and does nothing when
     * getActivityComponent() returns null.
     */
    @Override
    public final void selectedPlace(PlaygroundItemResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        FragmentNavigator fragmentNavigator = getActivityComponent();
        if (fragmentNavigator != null) {
            fragmentNavigator.goBack();
        }
    }

    /**
     * Replaces the adapter's items with data; a null list throws before the adapter is touched.
     */
    @Override
    public final void showResultData(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        getSearchPlaceAdapter().setItems(data);
    }
}
