/*
 * Returns a new MyGamesArchiveView$$State on every call, and Moxy uses it as the view state for
 * MyGamesArchivePresenter.
 */
package ru.pelrafen.ui.main.profile.mygames.archive;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MyGamesArchivePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MyGamesArchiveView$$State();
    }
}
