/*
 * Supplies Moxy with a new EmptyView$$State each time it needs the view state for EmptyPresenter.
 */
package ru.pelrafen.ui.main.empty;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EmptyPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new EmptyView$$State();
    }
}
