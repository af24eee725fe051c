/*
 * Runs the notifications screen. initContent wires up the toolbar, the list adapter,
 * swipe-to-refresh and the add-friend button, then starts loading. Data arrives along two paths:
 * loadRequests fetches team requests and notifications straight from AppService, and the
 * presenter's getNotifications answers through showNotifications, which fills the adapter and
 * recomputes the empty hint. Each Rx subscription made here is registered with the presenter
 * through addSubscription. After a successful apply or decline, the row is removed and a
 * NotificationsRefreshEvent is posted to the event bus, which the fragment also observes for
 * DefaultLocation events.
 */
package ru.pelrafen.ui.main.profile.notifications;

import adapters.MultiTypeAdapter;

import app.reminders.ClassObservableFactory;

import app.place.DefaultLocation;
import app.place.NotificationsRefreshEvent;

import schedulers.SchedulersProvider;

import app.notifications.listeners.ErrorLogger;
import app.notifications.listeners.ClickActionListener;
import app.notifications.listeners.NotificationsConsumer;
import app.notifications.listeners.NotificationsListListener;
import app.notifications.listeners.NotificationsView;

import observable.core.LocationSingle;

import operators.DrainObservable;

import io.reactivex.rxjava3.core.Scheduler;

import schedulers.AppSchedulers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.NotificationsListResponse;
import ru.pelrafen.data.model.remote.teams.TeamRequestListResponse;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.base.view.BaseFragment;

public final class NotificationsFragment extends BaseFragment implements NotificationsView {

    /**
     * Filled by Moxy through NotificationsFragment$$PresentersBinder, which binds this field by
     * the name "presenter".
     */
    @InjectPresenter
    public NotificationsPresenter presenter;

    /**
     * Event bus: observed here for DefaultLocation events, and its subject receives a
     * NotificationsRefreshEvent after a row is removed.
     */
    public ClassObservableFactory rxEventBus;

    /**
     * Must be set before initContent, which attaches it to the list and configures it.
     */
    public MultiTypeAdapter notificationsAdapter;

    /**
     * Must be set before loadRequests, which builds both of its requests from it.
     */
    public AppService appService;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public final void initContent(Bundle saveInstance) {
        View view = getView();
        ((Toolbar) (view != null ? view.findViewById(R.id.toolbar) : null))
                .setNavigationOnClickListener(new ClickActionListener(this, 0));
        // When "as_tab" is true, the toolbar's navigation icon is removed. With no arguments or a
        // false flag, the icon stays.
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getBoolean("as_tab")) {
            View toolbarView = getView();
            ((Toolbar) (toolbarView != null ? toolbarView.findViewById(R.id.toolbar) : null)).setNavigationIcon(null);
        }
        View listView = getView();
        ((RecyclerView) (listView != null ? listView.findViewById(R.id.list) : null)).setAdapter(getNotificationsAdapter());
        getNotificationsAdapter().setEmptyViews(R.id.loading_view, R.id.empty_view);
        // Adapter item events and swipe refresh each get their own NotificationsListListener bound
        // to this fragment.
        getNotificationsAdapter().listener = new NotificationsListListener(this);
        getNotificationsAdapter().l(R.id.action_apply, R.id.action_decline);
        View refreshView = getView();
        ((SwipeRefreshLayout) (refreshView != null ? refreshView.findViewById(R.id.swipe_refresh) : null))
                .setOnRefreshListener(new NotificationsListListener(this));
        View addFriendView = getView();
        ((AppCompatTextView) (addFriendView != null ? addFriendView.findViewById(R.id.add_friend) : null))
                .setOnClickListener(new ClickActionListener(this, 1));
        // The direct service loads start first, then the presenter load. Their results arrive
        // independently, in whatever order the requests finish.
        loadRequests();
        getPresenter().getNotifications();
        // DefaultLocation events from the bus are handled on the main thread by a
        // NotificationsConsumer, and failures go to ErrorLogger.EVENT_ERROR.
        getPresenter().addSubscription(rxEventBus.observe(DefaultLocation.class)
                .observeOn(SchedulersProvider.mainThread())
                .subscribe(new NotificationsConsumer(this, 4), ErrorLogger.EVENT_ERROR));
    }

    public final MultiTypeAdapter getNotificationsAdapter() {
        return notificationsAdapter;
    }

    /**
     * Replaces the adapter's items with groupData and then refreshes the empty hint, so the hint
     * reflects the new list. A null groupData throws before the adapter is touched.
     */
    @Override
    public final void showNotifications(List groupData) {
        Intrinsics.checkNotNullParameter(groupData, "groupData");
        getNotificationsAdapter().setItems(groupData);
        updateEmptyState();
    }

    public final NotificationsPresenter getPresenter() {
        return presenter;
    }

    /**
     * Removes the row at position, then posts a NotificationsRefreshEvent on the bus subject.
     * position must still index the same row in the adapter.
     */
    @Override
    public final void afterSuccessDeclineApplyRequest(int position) {
        getNotificationsAdapter().removeItem(position);
        rxEventBus.subject.onNext(new NotificationsRefreshEvent());
    }

    /**
     * Makes two independent requests. Each result goes to its own NotificationsConsumer and each
     * failure to its own ErrorLogger constant, so one failing does not cancel the other.
     */
    public final void loadRequests() {
        // requests run on the background scheduler and are delivered on the main thread
        LocationSingle<TeamRequestListResponse> teamRequests = appService.getTeamRequests(50);
        Scheduler teamRequestsScheduler = AppSchedulers.background;
        // Throws NullPointerException with "scheduler is null" when AppSchedulers.background is
        // unset, before anything is subscribed.
        Objects.requireNonNull(teamRequestsScheduler, "scheduler is null");
        getPresenter().addSubscription(new DrainObservable(teamRequests, teamRequestsScheduler, 1)
                .observeOn(SchedulersProvider.mainThread())
                .subscribe(new NotificationsConsumer(this, 2), ErrorLogger.TEAM_REQUESTS_ERROR));
        LocationSingle<NotificationsListResponse> notifications = appService.getNotifications(1);
        Scheduler notificationsScheduler = AppSchedulers.background;
        Objects.requireNonNull(notificationsScheduler, "scheduler is null");
        getPresenter().addSubscription(new DrainObservable(notifications, notificationsScheduler, 1)
                .observeOn(SchedulersProvider.mainThread())
                .subscribe(new NotificationsConsumer(this, 3), ErrorLogger.NOTIFICATIONS_ERROR));
    }

    public final void updateEmptyState() {
        // Leaves the hint untouched when the view is gone, since every lookup below needs it.
        if (getView() == null) return;
        // the empty hint is shown only when both lists and the adapter have nothing to show
        boolean isEmpty = com.bumptech.glide.f_2.w(this).getChildCount() == 0
                && getNotificationsAdapter().items.isEmpty()
                && com.bumptech.glide.f_2.x(this).getChildCount() == 0;

        // The hint is set to GONE rather than INVISIBLE, so when hidden it takes no layout space.
        View view = getView();
        ((AppCompatTextView) (view != null ? view.findViewById(R.id.empty_view_item_layout) : null))
                .setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
