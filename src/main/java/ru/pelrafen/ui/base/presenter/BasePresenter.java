package ru.pelrafen.ui.base.presenter;

import app.data.AppPreferences;
import app.network.OkHttpManager;
import app.reminders.ClassObservableFactory;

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

    private final List<Runnable> disposals = new ArrayList<>();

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

    /** A request's callback (BaseSubscriber) or any RxJava subscription. */
    public final void addSubscription(io.reactivex.rxjava3.disposables.Disposable subscription) {
        disposals.add(subscription::dispose);
    }

    /** A subscription of the app's own reactive classes. */
    public final void addSubscription(app.disposable.Disposable subscription) {
        disposals.add(subscription::dispose);
    }

    @Override
    public void onDestroy() {
        for (Runnable disposal : disposals) {
            disposal.run();
        }
        disposals.clear();
        super.onDestroy();
    }
}
