/*
 * Tells Moxy that MyGamesFragmentArchive has a single presenter field named "presenter" of type
 * MyGamesArchivePresenter. The name has to match the fragment's field for injection to fill it.
 */
package ru.pelrafen.ui.main.profile.mygames.archive;

import app.mvp.glue.PresenterFieldBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MyGamesFragmentArchive$$PresentersBinder extends PresenterBinder<MyGamesFragmentArchive> {

    @Override
    public List<PresenterField<? super MyGamesFragmentArchive>> getPresenterFields() {
        List<PresenterField<? super MyGamesFragmentArchive>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinder("presenter", null, MyGamesArchivePresenter.class, 3));
        return list;
    }
}
