/*
 * Supplies Moxy with a new SetupPlaygroundView$$State each time this presenter's view state is
 * requested.
 */
package ru.pelrafen.ui.main.playgrounds.add.setup;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SetupPlaygroundPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SetupPlaygroundView$$State();
    }
}
