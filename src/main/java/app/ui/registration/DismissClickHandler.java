/*
 * Click callback for RegistrationDialog. Type 0 expects an AppCompatImageView and any other type
 * an AppCompatButton, but both branches dismiss the dialog and return m_2.a.
 */
package app.ui.registration;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import c5.m_2;

import q5.l_2;

import kotlin.jvm.internal.h;

public final class DismissClickHandler implements l_2 {
    public final RegistrationDialog dialog;
    public final int type;

    public DismissClickHandler(RegistrationDialog registrationDialog, int i) {
        this.type = i;
        this.dialog = registrationDialog;
    }

    @Override
    public final Object i(Object obj) {
        // type is fixed at construction and only changes which view class the argument is cast to.
        switch (type) {
            case 0:
                h.f((AppCompatImageView) obj, "it");
                this.dialog.dismiss();
                break;
            default:
                h.f((AppCompatButton) obj, "it");
                this.dialog.dismiss();
                break;
        }
        return m_2.a;
    }
}
