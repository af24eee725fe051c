/*
 * Tells Moxy that SplashActivity has one presenter field, named presenter, to be filled with a
 * SplashPresenter instance.
 */
package ru.pelrafen.ui.splash;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SplashActivity$$PresentersBinder extends PresenterBinder<ru.pelrafen.ui.splash.SplashActivity> {

    @Override
    public List<PresenterField<? super ru.pelrafen.ui.splash.SplashActivity>> getPresenterFields() {
        // Capacity 1 matches the single @InjectPresenter field declared in SplashActivity.
        ArrayList<PresenterField<? super ru.pelrafen.ui.splash.SplashActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinder("presenter", null, ru.pelrafen.ui.splash.SplashPresenter.class, 9));
        return presenters;
    }

}
