/*
 * Receives the time picked in a TimePickerDialog for one work-time row and writes it to that row's
 * model only if the range stays ordered. Mode 0 sets the start time, which must not be later than
 * the stored end time. Any other mode sets the end time, which must not be earlier than the stored
 * start time. A rejected time shows a toast and leaves the model untouched, while an accepted one
 * refreshes only the row at the stored position.
 */
package app.playgrounds.filter;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.google.android.gms.internal.measurement.E2_2;

import java.util.Arrays;

import kotlin.jvm.internal.h;

import app.reminders.GameReminders;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.WorkTimeModel;
import ru.pelrafen.ui.main.playgrounds.filter.FilterActivity;

import app.util.ToastHelper;

public final class WorkTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final FilterActivity activity;
    public final WorkTimeModel model;
    /**
     * Adapter position of the row, used only for notifyItemChanged after a change.
     */
    public final int position;

    public WorkTimeSetListener(FilterActivity filterActivity, WorkTimeModel workTimeModel, int i, int i2) {
        this.mode = i2;
        this.activity = filterActivity;
        this.model = workTimeModel;
        this.position = i;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        int i3 = this.position;
        FilterActivity filterActivity = this.activity;
        WorkTimeModel workTimeModel = this.model;
        switch (this.mode) {
            case 0:
                int i4 = FilterActivity.DEFAULT_INDEX;
                // Each part is zero-padded with %02d, so hour 9 and minute 5 become "09" and "05"
                // before going to E2_2.f with the ":" separator.
                String str = E2_2.f(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)), ":",
                        String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1)));
                String endTime = workTimeModel.getEndTime();
                h.c(endTime);
                int parseIdPrefix = GameReminders.parseIdPrefix(str);
                int parseIdSuffix = GameReminders.parseIdSuffix(str);
                int parseIdPrefix2 = GameReminders.parseIdPrefix(endTime);
                int parseIdSuffix2 = GameReminders.parseIdSuffix(endTime);
                // The prefix is compared first, then the suffix, and equal times pass. With an end
                // prefix of 18, a new prefix of 19 is rejected, while a prefix of 18 is rejected
                // only if its suffix exceeds the end's.
                if (parseIdPrefix > parseIdPrefix2) {
                    ToastHelper.show(filterActivity.getString(R.string.too_big_time_error));
                    return;
                }
                if (parseIdPrefix == parseIdPrefix2 && parseIdSuffix > parseIdSuffix2) {
                    ToastHelper.show(filterActivity.getString(R.string.too_big_time_error));
                    return;
                } else {
                    // The model is updated first, so the row redrawn by notifyItemChanged shows
                    // the new start time.
                    workTimeModel.setStartTime(str);
                    filterActivity.getWorkTimeAdapter().notifyItemChanged(i3);
                    return;
                }
            default:
                int i5 = FilterActivity.DEFAULT_INDEX;
                String str2 = E2_2.f(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)), ":",
                        String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1)));
                String startTime = workTimeModel.getStartTime();
                h.c(startTime);
                int parseIdPrefix3 = GameReminders.parseIdPrefix(str2);
                int parseIdSuffix3 = GameReminders.parseIdSuffix(str2);
                int parseIdPrefix4 = GameReminders.parseIdPrefix(startTime);
                int parseIdSuffix4 = GameReminders.parseIdSuffix(startTime);
                // This is the mirror check for the end time. A smaller prefix, or an equal prefix
                // with a smaller suffix, is rejected with the same too_big_time_error message. An
                // end equal to the start is accepted.
                if (parseIdPrefix3 < parseIdPrefix4) {
                    ToastHelper.show(filterActivity.getString(R.string.too_big_time_error));
                    return;
                }
                if (parseIdPrefix3 == parseIdPrefix4 && parseIdSuffix3 < parseIdSuffix4) {
                    ToastHelper.show(filterActivity.getString(R.string.too_big_time_error));
                    return;
                } else {
                    workTimeModel.setEndTime(str2);
                    filterActivity.getWorkTimeAdapter().notifyItemChanged(i3);
                    return;
                }
        }
    }
}
