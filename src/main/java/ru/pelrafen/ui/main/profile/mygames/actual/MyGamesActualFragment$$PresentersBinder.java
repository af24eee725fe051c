/*
 * Tells Moxy that MyGamesActualFragment has one presenter field. The field is named "presenter"
 * and holds a MyGamesActualPresenter, and the list size matches that single entry.
 */
package ru.pelrafen.ui.main.profile.mygames.actual;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MyGamesActualFragment$$PresentersBinder extends PresenterBinder<MyGamesActualFragment> {

    @Override
    public List<PresenterField<? super MyGamesActualFragment>> getPresenterFields() {
        List<PresenterField<? super MyGamesActualFragment>> list = new ArrayList<>(1);
        // The string must equal the fragment's field name exactly, or the injected presenter lands
        // nowhere.
        list.add(new PresenterFieldBinder("presenter", null, MyGamesActualPresenter.class, 2));
        return list;
    }
}
