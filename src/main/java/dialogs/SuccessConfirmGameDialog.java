/*
 * Builds a plain alert with a fixed title and message whose single OK button only closes it; the
 * dialog takes no input and reports nothing back.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import ru.pelrafen.R;

/** Tells the user their presence at the game is confirmed. */
public final class SuccessConfirmGameDialog extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null click listener makes the button simply dismiss the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.confirm_game_success_title)
                .setMessage(R.string.confirm_game_success)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
