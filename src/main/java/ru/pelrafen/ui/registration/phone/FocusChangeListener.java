package ru.pelrafen.ui.registration.phone;

import android.view.View;


/**
 * Focus changes of the login form's e-mail field: the address hint waits until the field loses
 * focus, so each change re-checks the form.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final PhoneFragment fragment;

    public FocusChangeListener(int kind, PhoneFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.updateValidation();
    }
}
