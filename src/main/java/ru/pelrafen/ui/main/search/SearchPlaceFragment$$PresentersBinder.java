/*
 * Tells Moxy which presenter SearchPlaceFragment holds. Each call returns a fresh one-element list
 * that binds the field named "presenter" to SearchPlacePresenter.
 */
package ru.pelrafen.ui.main.search;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SearchPlaceFragment$$PresentersBinder extends PresenterBinder<SearchPlaceFragment> {
   @Override
   public List<PresenterField<? super SearchPlaceFragment>> getPresenterFields() {
      ArrayList list = new ArrayList(1);
      list.add(new PresenterFieldBinder("presenter", null, SearchPlacePresenter.class, 6));
      return list;
   }
}
