/*
 * Tells Moxy which presenter fields AddPlaygroundMapFragment has: there is exactly one entry, for
 * the field named presenter, of type AddPlaygroundMapPresenter.
 */
package ru.pelrafen.ui.main.playgrounds.add.map;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddPlaygroundMapFragment$$PresentersBinder extends PresenterBinder<AddPlaygroundMapFragment> {
    @Override
    public List<PresenterField<? super AddPlaygroundMapFragment>> getPresenterFields() {
        // Capacity 1 matches the single entry added below.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinder("presenter", null, AddPlaygroundMapPresenter.class, 12));
        return arrayList;
    }
}
