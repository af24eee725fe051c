/*
 * Tells Moxy which MainActivity field to fill with a presenter: one PresenterFieldBinder for the
 * field named presenter, whose type is MainPresenter.
 */
package ru.pelrafen.ui.main;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {

    @Override
    public List<PresenterField<? super MainActivity>> getPresenterFields() {
        List<PresenterField<? super MainActivity>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinder("presenter", null, MainPresenter.class, 10));
        return list;
    }
}
