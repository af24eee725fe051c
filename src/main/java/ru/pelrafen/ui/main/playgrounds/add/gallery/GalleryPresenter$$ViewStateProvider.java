/*
 * Gives Moxy the view state for GalleryPresenter, returning a new GalleryView$$State on each call.
 */
package ru.pelrafen.ui.main.playgrounds.add.gallery;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GalleryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GalleryView$$State();
    }
}
