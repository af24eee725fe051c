/*
 * Tells Moxy that InviteFriendsActivity has a single presenter field, named presenter and typed
 * InviteFriendsPresenter, by returning a one-element list built on each call.
 */
package ru.pelrafen.ui.main.playgrounds.registration.friends;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class InviteFriendsActivity$$PresentersBinder extends PresenterBinder<InviteFriendsActivity> {

    @Override
    public List<PresenterField<? super InviteFriendsActivity>> getPresenterFields() {
        ArrayList list = new ArrayList(1);
        list.add(new PresenterFieldBinder("presenter", null, InviteFriendsPresenter.class, 19));
        return list;
    }
}
