/*
 * Tells Moxy which presenter to inject into RegistrationInfoActivity: one entry naming the field
 * "presenter" and the RegistrationInfoPresenter class, in a list sized for exactly that one field.
 */
package ru.pelrafen.ui.registration.info;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RegistrationInfoActivity$$PresentersBinder extends PresenterBinder<RegistrationInfoActivity> {
    @Override
    public List<PresenterField<? super RegistrationInfoActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super RegistrationInfoActivity>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinder("presenter", null, RegistrationInfoPresenter.class, 7));
        return list;
    }
}
