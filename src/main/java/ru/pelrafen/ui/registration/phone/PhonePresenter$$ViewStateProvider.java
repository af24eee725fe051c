/*
 * Supplies Moxy with the PhoneView$$State instance that stores PhonePresenter's commands and
 * forwards them to its views.
 */
package ru.pelrafen.ui.registration.phone;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PhonePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PhoneView$$State();
    }


}
