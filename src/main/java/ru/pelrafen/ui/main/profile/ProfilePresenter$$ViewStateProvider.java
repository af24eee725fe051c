/*
 * Gives Moxy a fresh ProfileView$$State as the view state for ProfilePresenter.
 */
package ru.pelrafen.ui.main.profile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new ProfileView$$State();
   }
}
