/*
 * Closes the dialog it belongs to on any button press; the profile dialogs use it for their cancel
 * buttons.
 */
package app.mvp.glue;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
