/*
 * Dismisses the setup bottom-sheet dialog when either its close icon (type 0) or its button (any
 * other type) is clicked. The type only changes which widget class the argument is cast to before
 * dismiss runs, and i returns m_2.a.
 */
package playground.setup.callbacks;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import c5.m_2;

import q5.l_2;

public final class DismissClickHandler implements l_2 {

    public final SetupDialogFragment fragment;
    public final int type;

    public DismissClickHandler(SetupDialogFragment setupDialogFragment, int type) {
        this.type = type;
        this.fragment = setupDialogFragment;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.type) {
            case 0:
                r5.h.f((AppCompatImageView) obj, "it");
                this.fragment.dismiss();
                return m_2.a;
            default:
                r5.h.f((AppCompatButton) obj, "it");
                this.fragment.dismiss();
                return m_2.a;
        }
    }
}
