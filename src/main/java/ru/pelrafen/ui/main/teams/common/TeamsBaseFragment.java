/*
 * Gives tournament and team screens a shared way to run AppService requests and react to their
 * results. load subscribes a source on scheduler e_2.b, observes on b_2.a(), and hands success and
 * error to r_2 wrappers that also receive the fragment and the showProgress flag. loadCatalog
 * subscribes the same way to the static TeamEventDispatcher event channel. Every subscription is
 * added to one CompositeDisposable, which onDestroyView clears before the base class tears down.
 */
package ru.pelrafen.ui.main.teams.common;

import I4.b_2;

import observable.core.LocationSingle;

import app.disposable.CompositeDisposable;

import S4.o;

import Z4.e_2;

import com.bumptech.glide.manager.r_2;
import com.google.android.gms.internal.measurement.M1_2;

import app.factory.SwitchSupplier;

import java.util.Objects;

import q5.l_2;

import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.base.view.BaseFragment;

import app.teamlist.ChipGroupBinder;
import app.teamlist.TeamEventDispatcher;

public abstract class TeamsBaseFragment extends BaseFragment {

    /**
     * Subclasses reach this through getApi when building requests, so it must be set before any of
     * their load calls.
     */
    public AppService api;

    public final CompositeDisposable disposables = new CompositeDisposable();

    // Bit 2 of mask replaces showProgress with its default (true)
    public static void loadWithDefaults(TeamsBaseFragment fragment, LocationSingle source,
        boolean showProgress, kotlin.jvm.functions.Function1 onSuccess, int mask) {
        // The error callback is always a new SwitchSupplier(6). Mask 4 has bit 2 clear, so the
        // caller's flag is kept; mask 6 has it set, so progress is shown even if false was passed.
        fragment.load(source, (mask & 2) == 0 ? showProgress : true,
            new SwitchSupplier(6), onSuccess);
    }

    public final void load(LocationSingle source, boolean showProgress, kotlin.jvm.functions.Function0 onError, kotlin.jvm.functions.Function1 onSuccess) {
        // Progress is turned on before subscribing, and the same flag goes to both r_2 handlers.
        if (showProgress) {
            showProgress(true);
        }
        io.reactivex.rxjava3.core.Scheduler scheduler = e_2.b;
        Objects.requireNonNull(scheduler, "scheduler is null");
        app.reactive.operators.ConsumerObserver observable = new o(source, scheduler, 1)
                .f(b_2.a())
                .g(new r_2(showProgress, this, onSuccess, 2),
                        new r_2(showProgress, this, onError, 3));
        disposables.add(observable);
    }

    public final AppService getApi() {
        return api;
    }

    public final void loadCatalog(kotlin.jvm.functions.Function0 action) {
        // The channel is static and shared, so each call adds another subscription; errors go to
        // the shared ChipGroupBinder.errorHandler instead of a per-call callback.
        a5.b_2 events = TeamEventDispatcher.eventChannel;
        io.reactivex.rxjava3.core.Scheduler scheduler = e_2.b;
        Objects.requireNonNull(scheduler, "scheduler is null");
        app.reactive.operators.ConsumerObserver observable = new o(events, scheduler, 1)
                .f(b_2.a())
                .g(new M1_2(this, 16, action),
                        ChipGroupBinder.errorHandler);
        disposables.add(observable);
    }

    @Override
    public void onDestroyView() {
        // Clears every subscription added by load and loadCatalog so their callbacks no longer
        // target this fragment's destroyed view.
        disposables.clear();
        super.onDestroyView();
    }
}
