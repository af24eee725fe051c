/*
 * Tells the Moxy binder that ProfileFragment holds exactly one presenter field, named presenter
 * and of type ProfilePresenter, which is the field marked @InjectPresenter.
 */
package ru.pelrafen.ui.main.profile;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ProfileFragment$$PresentersBinder extends PresenterBinder<ProfileFragment> {
   @Override
   public List<PresenterField<? super ProfileFragment>> getPresenterFields() {
      ArrayList presenters = new ArrayList(1);
      presenters.add(new PresenterFieldBinder("presenter", null, ProfilePresenter.class, 0));
      return presenters;
   }
}
