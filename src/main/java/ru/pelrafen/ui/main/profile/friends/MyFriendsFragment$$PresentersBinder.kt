/*
 * Registers with Moxy one presenter field of MyFriendsFragment, named "presenter" and typed
 * MyFriendsPresenter, as the only entry in a one-slot list.
 */
package ru.pelrafen.ui.main.profile.friends

import app.mvp.glue.PresenterFieldBinder
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MyFriendsFragment$$PresentersBinder` : PresenterBinder<MyFriendsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in MyFriendsFragment>> {
        return ArrayList<PresenterField<in MyFriendsFragment>>(1).apply {
            add(
                PresenterFieldBinder("presenter", null, MyFriendsPresenter::class.java, 1)
            )
        }
    }
}
