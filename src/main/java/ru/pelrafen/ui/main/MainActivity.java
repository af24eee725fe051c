/*
 * Hosts a five-tab screen: a FragmentNavigator built in the constructor shows the tab fragments in
 * R.id.container, bottom bar selections go to navigationListener, and onIndexChanged maps a tab
 * index to its bottom bar item. initViews restores navigator state, starts a games request,
 * subscribes to team events and notification refresh events, asks for notification permission on
 * API 33 and above, and requests the push token. Each onResume rebuilds a subscription that joins
 * team request and notification results. onDestroy disposes that subscription together with the
 * ones made in initViews, and onSaveInstanceState stores navigator state.
 */
package ru.pelrafen.ui.main;



import app.views.FragmentNavigator;


import S4.I_2;
import S4.o;
import S4.y_2;

import actions.ContextAction;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.firebase.messaging.FirebaseMessaging;

import d5.l_2;

import functions.DefaultSettings;

import java.util.List;
import java.util.Objects;
import java.util.Stack;

import main.callbacks.ActivityEventConsumer;
import main.callbacks.MainCallbacks;
import main.callbacks.MainSubscriber;
import main.callbacks.PushTokenListener;

import moxy.presenter.InjectPresenter;

import app.place.NotificationsRefreshEvent;

import kotlin.jvm.internal.h;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.data.model.remote.resposne.NotificationsListResponse;
import ru.pelrafen.data.model.remote.teams.TeamRequestListResponse;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.base.view.BaseActivity;

import app.reminders.ClassObservableFactory;
import app.reminders.RxCallbacks;

import app.factory.SwitchSupplier;

import app.teamlist.TeamEventDispatcher;

import tabs.NavigatorConfig;
import tabs.TabNavigatorState;
import tabs.TabSelector;

import transitions.ScreenTransition;

import utils.ExceptionLogger;

public final class MainActivity extends BaseActivity implements MainSubscriber, TabSelector {

    public static final int STABILITY = 0;
    public final FragmentNavigator navigator;
    /**
     * Set as the bottom bar's item-selected listener in initViews; a separate PushTokenListener
     * instance receives the push token result.
     */
    public final PushTokenListener navigationListener;
    /**
     * Holds the subscriptions made in initViews; it is cleared in onDestroy.
     */
    public final app.disposable.CompositeDisposable disposables;
    @InjectPresenter
    public MainPresenter presenter;
    /**
     * appService and rxEventBus are not assigned in this class. Each use checks them first, and a
     * null value ends the calling method with a thrown exception at that check.
     */
    public AppService appService;
    /**
     * Replaced on every subscribeToTeamEvents call after the previous one is disposed, and
     * disposed again in onDestroy.
     */
    public app.reactive.operators.ConsumerObserver teamSubscription;
    public ClassObservableFactory rxEventBus;

    public MainActivity() {
        // The five tab suppliers are in the same order as indices 0 to 4 handled in onIndexChanged().
        List tabs = l_2.V(new q5.a_2[]{new SwitchSupplier(7), new SwitchSupplier(8), new SwitchSupplier(9), new SwitchSupplier(10), new SwitchSupplier(11)});
        FragmentManager fragmentManager = getSupportFragmentManager();
        h.e(fragmentManager, "getSupportFragmentManager(...)");
        NavigatorConfig defaultConfig = new NavigatorConfig(0, true, ScreenTransition.DEFAULT);
        navigator = new FragmentNavigator(fragmentManager, R.id.container, tabs, this, defaultConfig, 32);
        navigationListener = new PushTokenListener(this);
        disposables = new app.disposable.CompositeDisposable();
    }

    /**
     * Shows count on the badge of the bottom bar item itemId when count is positive, so a count of
     * 3 shows a badge reading 3; a count of zero or less removes the badge instead.
     */
    public static final void setBadgeCount(MainActivity activity, int itemId, int count) {
        if (count > 0) {
            BottomNavigationView bottomNav = ExceptionLogger.bottomNavigation(activity);
            BadgeDrawable badge = bottomNav.getOrCreateBadge(itemId);

            // Set the badge count
            int maxCount = Math.max(0, count);
            badge.setNumber(maxCount);

            int colorBg = D.b_2.a(activity, R.color.accent_text);
            badge.setBackgroundColor(colorBg);

            // Opaque black, 0xFF000000.
            int colorTxt = -16777216;
            badge.setBadgeTextColor(colorTxt);

            badge.setVisible(true);
        } else {
            ExceptionLogger.bottomNavigation(activity).removeBadge(itemId);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void onIndexChanged(int index) {
        // Indices outside 0 to 4 match no case and leave the bar's selection unchanged.
        switch (index) {
            case 0 -> ExceptionLogger.bottomNavigation(this).setSelectedItemId(R.id.tab_main);
            case 1 -> ExceptionLogger.bottomNavigation(this).setSelectedItemId(R.id.tab_games);
            case 2 -> ExceptionLogger.bottomNavigation(this).setSelectedItemId(R.id.tab_teams);
            case 3 -> ExceptionLogger.bottomNavigation(this).setSelectedItemId(R.id.tab_news);
            case 4 -> ExceptionLogger.bottomNavigation(this).setSelectedItemId(R.id.tab_profile);
        }
    }

    /** Clears the focused view (and so its selection) before the bottom bar switches tabs. */
    public final void resetSelection() {
        android.view.View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    @Override
    public final FragmentNavigator getNavigator() {
        return navigator;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        navigator.initialize(savedInstanceState);
        AppService service = appService;
        if (service == null) {
            h.l("appService");
            throw null;
        }
        Context applicationContext = getApplicationContext();
        // The games request is made once per initViews call: its result goes to a ContextAction
        // holding the application context, and its errors go to RxCallbacks.errorConsumer.
        J4.d_2<List<MyGamesResponse>> myGames = service.getMyGames();
        io.reactivex.rxjava3.core.Scheduler gamesWorker = Z4.e_2.b;
        // Fails at once with "scheduler is null" if the worker scheduler field was never set.
        Objects.requireNonNull(gamesWorker, "scheduler is null");
        new o(myGames, gamesWorker, 1)
                .f(I4.b_2.a())
                .g(new ContextAction(applicationContext, 1), RxCallbacks.errorConsumer);
        // Team events from the shared TeamEventDispatcher channel and NotificationsRefreshEvent
        // posts from rxEventBus each go to an ActivityEventConsumer on this activity; their
        // disposables are kept for onDestroy.
        disposables.add(TeamEventDispatcher.eventChannel
                .f(I4.b_2.a())
                .g(new ActivityEventConsumer(this, 0), MainCallbacks.ignoreError)
        );
        ClassObservableFactory eventBus = rxEventBus;
        if (eventBus == null) {
            h.l("rxEventBus");
            throw null;
        }
        disposables.add(eventBus
                .observe(NotificationsRefreshEvent.class)
                .f(I4.b_2.a())
                .g(new ActivityEventConsumer(this, 1), MainCallbacks.ignoreErrorAlternate)
        );

        // POST_NOTIFICATIONS is a runtime permission only from API 33. A check result of 0 is
        // PackageManager.PERMISSION_GRANTED, and 41 is the request code handed back to the
        // permission result callback.
        if (Build.VERSION.SDK_INT >= 33) {
            boolean isGranted = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
            if (!isGranted) {
                String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
                ActivityCompat.requestPermissions(this, permissions, 41);
            }
        }

        ExceptionLogger.bottomNavigation(this).setOnNavigationItemSelectedListener(navigationListener);
        // The push token is fetched and reported to PushTokenListener when the task completes.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PushTokenListener(this));
    }

    /**
     * Called from every onResume. Disposing the previous teamSubscription first keeps one live
     * subscription at a time, while both sources are requested again on each resume.
     */
    public final void subscribeToTeamEvents() {
        if (teamSubscription != null) {
            app.reactive.internal.SubscriptionUtils.dispose(teamSubscription);
        }

        AppService service = appService;
        if (service == null) {
            h.l("appService");
            throw null;
        }

        // Two sources are built from AppService: team requests with argument 50, paired with
        // MainCallbacks.countTeamRequests, and notifications with a null argument, paired with
        // MainCallbacks.countNotifications.
        y_2 teamsSignal = new y_2(
                service.getTeamRequests(50),
                MainCallbacks.countTeamRequests,
                0
        );

        service = appService;
        if (service == null) {
            h.l("appService");
            throw null;
        }

        y_2 notificationsSignal = new y_2(
                service.getNotifications(null),
                MainCallbacks.countNotifications,
                0
        );

        DefaultSettings combineFunc = new DefaultSettings(6);
        int bufferSize = J4.a_2.a;

        J4.d_2[] sources = new J4.d_2[2];
        sources[0] = teamsSignal;
        sources[1] = notificationsSignal;

        O4.c_2.a(bufferSize, "bufferSize");
        I_2 merged = new I_2(sources, null, combineFunc, bufferSize);

        io.reactivex.rxjava3.core.Scheduler worker = Z4.e_2.b;
        Objects.requireNonNull(worker, "scheduler is null");
        // The work is put on the same worker scheduler as the games request. Results reach an
        // ActivityEventConsumer built with argument 2, and errors go to MainCallbacks.logError.
        o backgroundMerged = new o(merged, worker, 1);

        ActivityEventConsumer observerConsumer = new ActivityEventConsumer(this, 2);
        teamSubscription = backgroundMerged
                .f(I4.b_2.a())
                .g(observerConsumer, MainCallbacks.logError);
    }

    @Override
    public final void onBackPressed() {
        FragmentNavigator navigator = this.navigator;
        TabNavigatorState tabHistory = navigator.tabState;
        // The default back action runs only when a single tab is in history, its stack holds at
        // most one screen, and that tab is index 0 or tabConfig.backToFirstTab is false; otherwise the
        // navigator handles back.
        if (tabHistory.tabHistory.size() == 1) {
            Integer currentTab = tabHistory.getSelectedTabIndex();
            h.b(currentTab, "getSelectedTabIndex()");
            int currentIndex = currentTab;
            Stack stack = (Stack) tabHistory.tabStacks.get(currentIndex);
            if (!(stack.size() > 1)) {
                Integer selected = navigator.tabState.getSelectedTabIndex();
                NavigatorConfig tabConfig = navigator.config;
                boolean isRoot = selected != null && selected.intValue() == 0;
                boolean canExit = tabConfig.backToFirstTab;
                // For example, with one tab in history, tab 2 selected holding one screen and
                // backToFirstTab true, neither condition holds and navigator.goBack runs; with tab
                // 0 selected, the activity's default back action runs.
                if (isRoot || !canExit) {
                    super.onBackPressed();
                    return;
                }
            }
        }
        navigator.goBack();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        h.f(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onDestroy() {
        // The subscriptions from initViews and the current teamSubscription are both disposed
        // before the superclass teardown.
        disposables.clear();
        app.reactive.operators.ConsumerObserver subscription = teamSubscription;
        if (subscription != null) {
            app.reactive.internal.SubscriptionUtils.dispose(subscription);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        subscribeToTeamEvents();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        h.f(outState, "outState");
        // Navigator state goes into outState before the superclass saves it; initViews passes its
        // savedInstanceState to navigator.initialize to read it back.
        navigator.saveState(outState);
        super.onSaveInstanceState(outState);
    }
}
