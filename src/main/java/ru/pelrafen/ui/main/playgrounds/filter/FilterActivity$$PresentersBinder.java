/*
 * Tells Moxy which presenter fields FilterActivity has: exactly one, the field named "presenter",
 * of type FilterPresenter.
 */
package ru.pelrafen.ui.main.playgrounds.filter;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FilterActivity$$PresentersBinder extends PresenterBinder<FilterActivity> {

  @Override
  @SuppressWarnings("unchecked")
  public List<PresenterField<? super FilterActivity>> getPresenterFields() {
    // Capacity 1 matches the single field added below.
    List<PresenterField<? super FilterActivity>> presenterFields = new ArrayList<>(1);
    presenterFields.add(new PresenterFieldBinder("presenter", null, FilterPresenter.class, 16));
    return presenterFields;
  }
}
