/*
 * Adapts the date dialog's callback to a Kotlin function, passing it the picked date as a
 * year-month-day string.
 */
package app.profile.edit;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Function1 listener;

    public DatePickerListener(Function1 function1) {
        this.listener = function1;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Fields are zero-padded to 4, 2 and 2 digits, and DatePicker months count from 0, hence
        // month + 1, so month 2 prints as 03.
        String str = String.format("%04d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth)}, 3));
        this.listener.invoke(str);

    }

}
