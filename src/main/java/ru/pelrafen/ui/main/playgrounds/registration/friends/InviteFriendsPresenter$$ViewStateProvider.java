/*
 * Gives Moxy a new InviteFriendsView$$State whenever getViewState is called for the invite
 * presenter.
 */
package ru.pelrafen.ui.main.playgrounds.registration.friends;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class InviteFriendsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InviteFriendsView$$State();
    }
}
