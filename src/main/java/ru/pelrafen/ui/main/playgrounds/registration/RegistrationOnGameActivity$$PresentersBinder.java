/*
 * Lists the presenter fields of RegistrationOnGameActivity for moxy. There is one, holding a
 * RegistrationOnGamePresenter, so that the framework can create and attach it.
 */
package ru.pelrafen.ui.main.playgrounds.registration;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RegistrationOnGameActivity$$PresentersBinder extends PresenterBinder<RegistrationOnGameActivity> {

    @Override
    public List<PresenterField<? super RegistrationOnGameActivity>> getPresenterFields() {
        List<PresenterField<? super RegistrationOnGameActivity>> presenters = new ArrayList<>(1);

        // The first argument names the activity field the presenter is stored in. The class
        // argument gives its type.
        presenters.add(new PresenterFieldBinder("presenter", null, RegistrationOnGamePresenter.class, 18));

        return presenters;
    }
}
