/*
 * Gives Moxy a new MyGameDetailsView$$State to use as the view state of MyGameDetailsPresenter.
 */
package ru.pelrafen.ui.main.profile.mygames.details;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MyGameDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MyGameDetailsView$$State();
    }
}
