/*
 * Tells Moxy which presenter fields PhoneFragment has, so the framework can create a
 * PhonePresenter and assign it to the fragment's presenter field.
 */
package ru.pelrafen.ui.registration.phone;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PhoneFragment$$PresentersBinder extends PresenterBinder<ru.pelrafen.ui.registration.phone.PhoneFragment> {

    @Override
    public List<PresenterField<? super ru.pelrafen.ui.registration.phone.PhoneFragment>> getPresenterFields() {
        // The list holds exactly one entry, matching the single @InjectPresenter field in
        // PhoneFragment.
        ArrayList<PresenterField<? super ru.pelrafen.ui.registration.phone.PhoneFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinder("presenter", null, ru.pelrafen.ui.registration.phone.PhonePresenter.class, 8));
        return presenters;
    }

}
