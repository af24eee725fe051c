/*
 * Supplies Moxy with a new FavoritesView$$State each time it needs the view state for
 * FavoritesPresenter.
 */
package ru.pelrafen.ui.main.favorites;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FavoritesPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new FavoritesView$$State();
    }
}
