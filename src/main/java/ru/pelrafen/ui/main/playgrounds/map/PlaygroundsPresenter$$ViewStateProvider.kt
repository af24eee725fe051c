package ru.pelrafen.ui.main.playgrounds.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Supplies Moxy with the view state of PlaygroundsPresenter
open class `PlaygroundsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state object, so no two presenters share one.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PlaygroundsView$$State`()
    }
}
