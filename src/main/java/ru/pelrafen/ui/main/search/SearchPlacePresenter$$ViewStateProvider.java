/*
 * Supplies Moxy with the view state for SearchPlacePresenter. Each call returns a new
 * SearchPlaceView$$State.
 */
package ru.pelrafen.ui.main.search;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SearchPlacePresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new SearchPlaceView$$State();
   }
}
