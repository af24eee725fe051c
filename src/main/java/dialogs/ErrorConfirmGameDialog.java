package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import io.reactivex.rxjava3.functions.Consumer;

import ru.pelrafen.R;

/**
 * Tells the user their presence could not be confirmed, with the server's message when it gave
 * one. listener is the screen's error handler, kept for the caller; the dialog itself only informs.
 */
public final class ErrorConfirmGameDialog extends AppCompatDialogFragment {
    public String message;
    public Consumer listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.confirm_game_error_title)
                .setMessage(message != null ? message : getString(R.string.confirm_game_error))
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
