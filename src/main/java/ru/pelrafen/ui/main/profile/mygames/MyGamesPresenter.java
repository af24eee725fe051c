/*
 * A presenter for MyGamesView with no members of its own; everything it does comes from
 * BasePresenter.
 */
package ru.pelrafen.ui.main.profile.mygames;

import app.mygames.MyGamesView;

import ru.pelrafen.ui.base.presenter.BasePresenter;

public final class MyGamesPresenter extends BasePresenter<MyGamesView> {
}
