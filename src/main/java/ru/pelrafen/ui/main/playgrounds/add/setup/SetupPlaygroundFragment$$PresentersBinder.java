/*
 * Lists for Moxy the single presenter field of SetupPlaygroundFragment, the field named presenter
 * of type SetupPlaygroundPresenter, so the library can inject it; the list is sized for that one
 * entry.
 */
package ru.pelrafen.ui.main.playgrounds.add.setup;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SetupPlaygroundFragment$$PresentersBinder extends PresenterBinder<SetupPlaygroundFragment> {

    @Override
    public List<PresenterField<? super SetupPlaygroundFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super SetupPlaygroundFragment>> presenters = new ArrayList<>(1);
        // Presenter field presenter
        presenters.add(new PresenterFieldBinder("presenter", null, SetupPlaygroundPresenter.class, 14));
        return presenters;
    }
}
