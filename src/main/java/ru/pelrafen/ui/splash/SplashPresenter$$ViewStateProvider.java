/*
 * Gives Moxy a new SplashView$$State, through which SplashPresenter's commands reach
 * SplashActivity or wait for it to attach.
 */
package ru.pelrafen.ui.splash;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashView$$State();
    }


}
