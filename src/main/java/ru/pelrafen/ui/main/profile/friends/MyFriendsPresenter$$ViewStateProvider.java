/*
 * Supplies a new MyFriendsView$$State whenever Moxy asks for this presenter's view state.
 */
package ru.pelrafen.ui.main.profile.friends;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MyFriendsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MyFriendsView$$State();
    }
}
