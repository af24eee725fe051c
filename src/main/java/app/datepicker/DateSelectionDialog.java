/*
 * Shows the caller's date strings as a tappable list. The caller sets availableDates and
 * onDateSelected before showing the dialog. Only the dates are written to the saved state, so
 * after recreation onDateSelected is null until the caller sets it again.
 */
package app.datepicker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import q5.l_2;

/**
 * Lets the user pick one of availableDates (yyyy-MM-dd, as the backend gives them); the picked
 * date goes to onDateSelected and the dialog closes.
 */
public final class DateSelectionDialog extends DialogFragment {
    private static final String KEY_DATES = "availableDates";

    public List<String> availableDates;
    public l_2 onDateSelected;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The saved list is used only when none was set in memory, so a list the caller assigned
        // takes precedence.
        if (availableDates == null && savedInstanceState != null) {
            availableDates = savedInstanceState.getStringArrayList(KEY_DATES);
        }
        // With no dates the dialog shows an empty list.
        String[] dates = availableDates != null
                ? availableDates.toArray(new String[0]) : new String[0];
        return new AlertDialog.Builder(requireContext())
                .setItems(dates, (dialog, which) -> {
                    if (onDateSelected != null) {
                        // which is the index of the tapped row, so it matches the array order.
                        onDateSelected.i(dates[which]);
                    }
                })
                .create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (availableDates != null) {
            // Copied because putStringArrayList needs an ArrayList.
            outState.putStringArrayList(KEY_DATES, new ArrayList<>(availableDates));
        }
    }
}
