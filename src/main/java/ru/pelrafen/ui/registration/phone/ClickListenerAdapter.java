package ru.pelrafen.ui.registration.phone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Clicks of the login form: kind 0 switches between login and registration, any other kind sends
 * the form (as the keyboard's done action does).
 */
public final class ClickListenerAdapter implements Function1<Object, Unit> {
    public final PhoneFragment fragment;
    public final int kind;

    public ClickListenerAdapter(PhoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        PhoneFragment fragment = this.fragment;
        if (kind == 0) {
            fragment.isRegisterMode = !fragment.isRegisterMode;
            fragment.updateTexts();
        } else {
            fragment.showProgress(true);
            fragment.presenter.passwordLogin(fragment.getEmailInput(), fragment.getPasswordInput(), fragment.isRegisterMode);
        }
        return Unit.INSTANCE;
    }
}
