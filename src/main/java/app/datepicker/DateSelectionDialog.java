package app.datepicker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.List;

import q5.l_2;

/**
 * Lets the user pick one of availableDates (yyyy-MM-dd, as the backend gives them); the picked
 * date goes to onDateSelected and the dialog closes.
 */
public final class DateSelectionDialog extends DialogFragment {
    public List<String> availableDates;
    public l_2 onDateSelected;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] dates = availableDates.toArray(new String[0]);
        return new AlertDialog.Builder(requireContext())
                .setItems(dates, (dialog, which) -> onDateSelected.i(dates[which]))
                .create();
    }
}
