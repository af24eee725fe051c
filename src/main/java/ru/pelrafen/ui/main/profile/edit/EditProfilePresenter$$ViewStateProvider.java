/*
 * Supplies Moxy with a new EditProfileView$$State each time getViewState is called.
 */
package ru.pelrafen.ui.main.profile.edit;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EditProfilePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EditProfileView$$State();
    }
}
