/*
 * Tells Moxy the fragment has one presenter field, named presenter, of type PlaygroundsPresenter,
 * so the library can fill the @InjectPresenter field.
 */
package ru.pelrafen.ui.main.playgrounds.map

import app.mvp.glue.PresenterFieldBinder
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PlaygroundsFragment$$PresentersBinder` : PresenterBinder<PlaygroundsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PlaygroundsFragment>> {
        val list = ArrayList<PresenterField<in PlaygroundsFragment>>(1)
        list.add(PresenterFieldBinder("presenter", null, PlaygroundsPresenter::class.java, 17))
        return list
    }
}
