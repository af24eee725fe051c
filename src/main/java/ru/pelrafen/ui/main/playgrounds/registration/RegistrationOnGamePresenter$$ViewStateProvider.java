/*
 * Gives Moxy a new RegistrationOnGameView$$State on every getViewState call, the object through
 * which the registration presenter's view commands pass.
 */
package ru.pelrafen.ui.main.playgrounds.registration;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegistrationOnGamePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationOnGameView$$State();
    }
}
