/*
 * Presenter for AddPlaygroundsView with no behaviour beyond BasePresenter.
 */
package ru.pelrafen.ui.main.playgrounds.add;

import addplayground.AddPlaygroundsView;

import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class AddPlaygroundsPresenter extends BasePresenter<AddPlaygroundsView> {
}
