/*
 * Lists for Moxy the single presenter field of SearchAddressFragment, the field named presenter of
 * type SearchAddressPresenter, so the library can inject the @InjectPresenter field; the list is
 * sized for that one entry.
 */
package ru.pelrafen.ui.main.playgrounds.add.search;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SearchAddressFragment$$PresentersBinder extends PresenterBinder<SearchAddressFragment> {

    @Override
    public List<PresenterField<? super SearchAddressFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super SearchAddressFragment>> presenters = new ArrayList<>(1);
        // Presenter field presenter
        presenters.add(new PresenterFieldBinder("presenter", null, SearchAddressPresenter.class, 13));
        return presenters;
    }
}
