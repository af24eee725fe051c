package S7;

import android.view.View;

import ru.pelrafen.ui.registration.phone.PhoneFragment;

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
