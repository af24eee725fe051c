/*
 * Attaches the confirm behaviour of the account-deletion dialog once that dialog appears: on show
 * it gives the dialog's positive button a MultiActionClickListener of kind 0 that holds the typed
 * confirmation field, the dialog and the profile fragment.
 */
package app.mvp.glue;

import android.content.DialogInterface;
import android.widget.EditText;

import ru.pelrafen.ui.main.profile.ProfileFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final EditText confirmInput;
    public final ProfileFragment fragment;

    public DialogShowListener(androidx.appcompat.app.AlertDialog dialog, EditText confirmInput, ProfileFragment fragment) {
        this.dialog = dialog;
        this.confirmInput = confirmInput;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // This runs only after show, because an AlertDialog's buttons are not available before
        // then.
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        // Replaces the positive button's default handler so the dialog is not dismissed automatically.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener(this.confirmInput, dialog, this.fragment, 0));
    }
}
