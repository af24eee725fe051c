/*
 * Keeps the address chosen on the add-playground map and listens on the app's event bus for
 * AutocompleteHolder events. subscribeToEvents builds that stream with the background scheduler,
 * passes results to DispatchWrapper on the main thread, and registers the subscription with the
 * presenter.
 */
package ru.pelrafen.ui.main.playgrounds.add.map;

import app.place.AutocompleteHolder;

import app.rx.drain.MapOperator;
import operators.StreamOperator;

import io.reactivex.rxjava3.core.Scheduler;

import schedulers.AppSchedulers;

import app.profile2.DispatchWrapper;

import java.util.Objects;

import ui.playgrounds.callbacks.LocationFilter;
import ui.playgrounds.callbacks.AddressSelectionListener;

import schedulers.SchedulersProvider;

import ru.pelrafen.data.model.local.AutocompleteAddressModel;
import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class AddPlaygroundMapPresenter extends BasePresenter<AddressSelectionListener> {
    /**
     * Null until setSelectedAddress runs; the fragment sets it in afterSearchAddress.
     */
    private AutocompleteAddressModel selectedAddress;

    public final void subscribeToEvents() {
        MapOperator events = getRxEventBus().observe(AutocompleteHolder.class);
        Scheduler scheduler = AppSchedulers.background;
        // Throws NullPointerException with "scheduler is null" if the background scheduler has not
        // been set.
        Objects.requireNonNull(scheduler, "scheduler is null");
        DispatchWrapper dispatchWrapper = new DispatchWrapper(18, AddPlaygroundMapPresenter.this);
        addSubscription(new StreamOperator(events, scheduler, 1)
                .observeOn(SchedulersProvider.mainThread())
                .subscribe(dispatchWrapper, LocationFilter.eventErrorHandler));
    }

    public final AutocompleteAddressModel getSelectedAddress() {
        return this.selectedAddress;
    }

    public final void setSelectedAddress(AutocompleteAddressModel autocompleteAddress) {
        this.selectedAddress = autocompleteAddress;
    }
}
