/*
 * Returns a new MyGamesView$$State on every getViewState call, and Moxy uses it as the view state
 * for MyGamesPresenter.
 */
package ru.pelrafen.ui.main.profile.mygames;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MyGamesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MyGamesView$$State();
    }
}
