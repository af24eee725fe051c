package app.mvp.glue;

import android.content.DialogInterface;
import android.widget.EditText;

import ru.pelrafen.ui.main.profile.ProfileFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final f.i_2 dialog;
    public final EditText confirmInput;
    public final ProfileFragment fragment;

    public DialogShowListener(f.i_2 dialog, EditText confirmInput, ProfileFragment fragment) {
        this.dialog = dialog;
        this.confirmInput = confirmInput;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        f.i_2 dialog = this.dialog;
        // Replaces the positive button's default handler so the dialog is not dismissed automatically.
        dialog.t.i.setOnClickListener(new MultiActionClickListener(this.confirmInput, dialog, this.fragment, 0));
    }
}
