/*
 * Supplies Moxy with the view state for NotificationsPresenter. Each call returns a new
 * NotificationsView$$State.
 */
package ru.pelrafen.ui.main.profile.notifications;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NotificationsPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new NotificationsView$$State();
   }
}
