/*
 * Tells Moxy which presenter fields PlaygroundDetailsActivity has: just one, the field named
 * "presenter", to be filled with a PlaygroundDetailsPresenter.
 */
package ru.pelrafen.ui.main.playgrounds.details;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PlaygroundDetailsActivity$$PresentersBinder extends PresenterBinder<PlaygroundDetailsActivity> {

    @Override
    public List<PresenterField<? super PlaygroundDetailsActivity>> getPresenterFields() {
        // Sized for the single field registered below.
        List<PresenterField<? super PlaygroundDetailsActivity>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterFieldBinder("presenter", null, PlaygroundDetailsPresenter.class, 15));

        return presenters;
    }
}
