/*
 * Tells Moxy which field of FavoritesFragment to inject. It lists one entry: the field named
 * presenter, of type FavoritesPresenter, with a null tag.
 */
package ru.pelrafen.ui.main.favorites;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FavoritesFragment$$PresentersBinder extends PresenterBinder<FavoritesFragment>
{
    @Override
    public List<PresenterField<? super FavoritesFragment>> getPresenterFields()
    {
        // The capacity is 1 because exactly one presenter field is listed.
        ArrayList<PresenterField<? super FavoritesFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterFieldBinder("presenter", null, FavoritesPresenter.class, 11));

        return presenters;
    }
}
