/*
 * A presenter typed to EmptyView that adds nothing to BasePresenter.
 */
package ru.pelrafen.ui.main.empty;

import emptyscreen.EmptyView;

import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class EmptyPresenter extends BasePresenter<EmptyView> {
}
