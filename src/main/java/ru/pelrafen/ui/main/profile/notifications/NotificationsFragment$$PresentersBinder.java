/*
 * Tells Moxy which presenter NotificationsFragment holds. Each call builds a fresh one-element
 * list that binds the field named "presenter" to NotificationsPresenter.
 */
package ru.pelrafen.ui.main.profile.notifications;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class NotificationsFragment$$PresentersBinder extends PresenterBinder<NotificationsFragment> {
   @Override
   public List<PresenterField<? super NotificationsFragment>> getPresenterFields() {
      ArrayList list = new ArrayList(1);
      list.add(new PresenterFieldBinder("presenter", null, NotificationsPresenter.class, 5));
      return list;
   }
}
