/*
 * Takes the date chosen in a date picker and writes it into the given Calendar. It formats the
 * date with the host activity's dateFormat and pushes the string to both the presenter and the
 * etBirthday field. Kind 0 casts the host to EditProfileActivity and any other kind casts it to
 * RegistrationInfoActivity, so a mismatched kind fails with ClassCastException.
 */
package app.listeners;

import ru.pelrafen.R;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Calendar;

import ru.pelrafen.ui.base.view.BaseActivity;
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;

public final class BirthDateListener implements DatePickerDialog.OnDateSetListener {

    public final int kind;
    public final Calendar calendar;
    public final BaseActivity activity;

    public BirthDateListener(Calendar calendar, BaseActivity activity, int kind) {
        this.kind = kind;
        this.calendar = calendar;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (kind) {
            case 0:
                int initialIndex = EditProfileActivity.INITIAL_INDEX;
                Calendar calendar = this.calendar;
                // Calendar field 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH; DatePicker months
                // are zero-based like Calendar's, so the month is stored unchanged.
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, day);
                EditProfileActivity editActivity = (EditProfileActivity) activity;
                // The presenter and the field get the same formatted string, so what is shown
                // matches what is held for saving.
                String dateString = editActivity.dateFormat.format(calendar.getTime());
                editActivity.getPresenter().setDateOfBirth(dateString);
                ((AppCompatEditText)editActivity.findViewById(R.id.etBirthday)).setText(dateString);
                return;
            default:
                int defaultValue = RegistrationInfoActivity.DEFAULT_VALUE;
                Calendar calendar2 = this.calendar;
                calendar2.set(1, year);
                calendar2.set(2, month);
                calendar2.set(5, day);
                RegistrationInfoActivity reg = (RegistrationInfoActivity) activity;
                String date = reg.dateFormat.format(calendar2.getTime());
                reg.getPresenter().setDateOfBirth(date);
                ((AppCompatEditText)reg.findViewById(R.id.etBirthday)).setText(date);
        }
    }
}
