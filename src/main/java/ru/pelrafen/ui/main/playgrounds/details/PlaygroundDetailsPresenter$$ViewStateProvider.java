/*
 * Gives Moxy a new PlaygroundDetailsView$$State each time the presenter's view state is requested.
 */
package ru.pelrafen.ui.main.playgrounds.details;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PlaygroundDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PlaygroundDetailsView$$State();
    }
}
