/*
 * Tells Moxy that MyGameDetailsActivity has one presenter field, named "presenter" and typed
 * MyGameDetailsPresenter, so the framework can create the presenter and inject it into that
 * @InjectPresenter field.
 */
package ru.pelrafen.ui.main.profile.mygames.details;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MyGameDetailsActivity$$PresentersBinder extends PresenterBinder<MyGameDetailsActivity> {

    @Override
    public List<PresenterField<? super MyGameDetailsActivity>> getPresenterFields() {
        ArrayList arrayList = new ArrayList<>(1);
        arrayList.add(new PresenterFieldBinder("presenter", null, MyGameDetailsPresenter.class, 4));
        return arrayList;
    }
}
