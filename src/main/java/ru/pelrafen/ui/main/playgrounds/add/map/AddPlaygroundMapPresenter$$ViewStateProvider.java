package ru.pelrafen.ui.main.playgrounds.add.map;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AddPlaygroundMapPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AddPlaygroundMapView$$State();
    }
}
