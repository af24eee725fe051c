/*
 * Shows one registration field's list of error messages on the presenter's view. kind chooses the
 * view method: 0 to 3 go to the Instagram, about, first-name and last-name errors, and any other
 * value goes to the nickname error. Every branch returns m_2.a.
 */
package app.registration;

import c5.m_2;

import d5.k_2;

import java.util.List;

import q5.l_2;

import kotlin.jvm.internal.h;

import ru.pelrafen.ui.registration.info.RegistrationInfoPresenter;

/**
 * Joins a field's error messages with commas and shows them on the input selected by {@code kind}.
 */
public final class ErrorMessageConsumer implements l_2 {
    /**
     * Set once in the constructor. RegistrationInfoSubscriber builds one consumer per field with
     * kinds 0 to 4, and any kind other than 0 to 3, not only 4, reaches the nickname branch.
     */
    public final int kind;
    public final RegistrationInfoPresenter presenter;

    public ErrorMessageConsumer(RegistrationInfoPresenter registrationInfoPresenter, int kind) {
        this.kind = kind;
        this.presenter = registrationInfoPresenter;
    }

    /**
     * The argument is untyped, as l_2 declares it, and is cast to List before the switch, so an
     * argument that is not a list throws ClassCastException before any view call.
     */
    @Override
    public final Object i(Object obj) {
        List list = (List) obj;
        switch (this.kind) {
            case 0:
                h.f(list, "it");
                this.presenter.getView().showInstagramError(k_2.o0(list, ",", null, null, null, 62));
                return m_2.a;
            case 1:
                h.f(list, "it");
                this.presenter.getView().showAboutError(k_2.o0(list, ",", null, null, null, 62));
                return m_2.a;
            case 2:
                h.f(list, "it");
                this.presenter.getView().showFirstNameError(k_2.o0(list, ",", null, null, null, 62));
                return m_2.a;
            case 3:
                h.f(list, "it");
                this.presenter.getView().showLastNameError(k_2.o0(list, ",", null, null, null, 62));
                return m_2.a;
            default:
                h.f(list, "it");
                this.presenter.getView().showNicknameError(k_2.o0(list, ",", null, null, null, 62));
                return m_2.a;
        }
    }
}
