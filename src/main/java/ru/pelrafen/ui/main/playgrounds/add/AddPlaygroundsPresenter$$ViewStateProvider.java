/*
 * Gives Moxy the view state for AddPlaygroundsPresenter, returning a new AddPlaygroundsView$$State
 * on each call.
 */
package ru.pelrafen.ui.main.playgrounds.add;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AddPlaygroundsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AddPlaygroundsView$$State();
    }
}
