package ru.pelrafen.ui.main.profile.mygames.actual;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies Moxy with the view state that records commands for MyGamesActualView.
 */
public class MyGamesActualPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MyGamesActualView$$State();
    }
}
