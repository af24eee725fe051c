/*
 * Gives Moxy the view state for SearchAddressPresenter, building a new SearchAddressView$$State on
 * every getViewState call.
 */
package ru.pelrafen.ui.main.playgrounds.add.search;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SearchAddressPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SearchAddressView$$State();
    }
}
