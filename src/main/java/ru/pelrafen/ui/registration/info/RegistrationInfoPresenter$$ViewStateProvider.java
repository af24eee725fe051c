/*
 * Moxy calls this to create the view state that sits between RegistrationInfoPresenter and its
 * views, and each call returns a new instance.
 */
package ru.pelrafen.ui.registration.info;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegistrationInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationInfoView$$State();
    }
}
