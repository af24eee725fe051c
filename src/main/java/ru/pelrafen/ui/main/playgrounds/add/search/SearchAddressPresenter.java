/*
 * Presenter for the address search screen: selectAddress null-checks the chosen
 * AutocompleteAddressModel, wraps it in a new AutocompleteHolder and pushes it into the subject of
 * the bus from getRxEventBus, where that subject's subscribers receive it.
 */
package ru.pelrafen.ui.main.playgrounds.add.search;

import app.place.AutocompleteHolder;

import addresssearch.ResultsPageView;

import app.reminders.ClassObservableFactory;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.local.AutocompleteAddressModel;
import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class SearchAddressPresenter extends BasePresenter<ResultsPageView> {
    public final void selectAddress(AutocompleteAddressModel selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        ClassObservableFactory rxEventBus = getRxEventBus();
        AutocompleteHolder holder = new AutocompleteHolder();
        holder.address = selectedItem;
        rxEventBus.subject.onNext(holder);
    }
}
