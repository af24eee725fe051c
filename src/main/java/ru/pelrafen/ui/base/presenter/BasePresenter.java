package ru.pelrafen.ui.base.presenter;

import app.data.AppPreferences;
import app.network.OkHttpManager;
import app.reminders.ClassObservableFactory;

import app.disposable.Disposable;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.MvpView;

/**
 * Base of every presenter. The injector sets the preferences, the event bus, the HTTP manager and
 * the view; the subscriptions a presenter adds end with it.
 */
public abstract class BasePresenter<V extends MvpView> extends MvpPresenter<V> {
    public AppPreferences preferenceHelper;
    public ClassObservableFactory rxEventBus;
    public OkHttpManager okHttpManager;
    public V view;

    private final List<Disposable> subscriptions = new ArrayList<>();

    public final AppPreferences getPreferenceHelper() {
        return preferenceHelper;
    }

    public final ClassObservableFactory getRxEventBus() {
        return rxEventBus;
    }

    public final OkHttpManager getOkHttpManager() {
        return okHttpManager;
    }

    public final V getView() {
        return view;
    }

    public final void addSubscription(Disposable subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void onDestroy() {
        for (Disposable subscription : subscriptions) {
            subscription.dispose();
        }
        subscriptions.clear();
        super.onDestroy();
    }
}
