/*
 * Applies the time picked in a work-time picker to one row and keeps the start no later than the
 * end. The hour and minute are zero-padded and passed with ":" to E2_2.f, and the result is
 * compared with the row's other bound. The value is then either stored on the model, with the row
 * refreshed through the adapter at the saved position, or rejected with the err_time_interval
 * toast while the model stays unchanged.
 */
package playground.setup.callbacks;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.reminders.GameReminders;
import app.util.ToastHelper;

import com.google.android.gms.internal.measurement.E2_2;

import java.util.Arrays;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.WorkTimeModel;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final SetupPlaygroundFragment fragment;
    public final WorkTimeModel model;
    /**
     * Index of the row in the work-time adapter, used to refresh that row once the model has
     * changed.
     */
    public final int position;
    // 0 sets the start time, otherwise the end time
    public final int type;

    public TimeSetListener(SetupPlaygroundFragment setupPlaygroundFragment, WorkTimeModel workTimeModel, int position, int type) {
        this.type = type;
        this.fragment = setupPlaygroundFragment;
        this.model = workTimeModel;
        this.position = position;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        switch (this.type) {
            case 0:
                // "%02d" pads single digits, so hour 9 and minute 5 become "09" and "05".
                String startValue = E2_2.f(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay)}, 1)), ":", String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1)));
                WorkTimeModel workTimeModel = this.model;
                String endTime = workTimeModel.getEndTime();
                r5.h.c(endTime);
                SetupPlaygroundFragment fragment = this.fragment;
                fragment.getClass();
                int parseIdPrefix = GameReminders.parseIdPrefix(startValue);
                int parseIdSuffix = GameReminders.parseIdSuffix(startValue);
                int parseIdPrefix2 = GameReminders.parseIdPrefix(endTime);
                int parseIdSuffix2 = GameReminders.parseIdSuffix(endTime);
                // The new start is rejected only when it is strictly later than the end, comparing
                // hours first and minutes on a tie. If the end parses to 18 and 30, a start
                // parsing to 18 and 45 fails on the minutes, while 18 and 30 passes, so a
                // zero-length interval is allowed.
                if (parseIdPrefix > parseIdPrefix2 || (parseIdPrefix == parseIdPrefix2 && parseIdSuffix > parseIdSuffix2)) {
                    ToastHelper.show(fragment.getString(R.string.err_time_interval));
                    return;
                } else {
                    // The model is the same object SetupItemListener took from the adapter's list,
                    // so the change is already in that list when e is called with the row's
                    // position.
                    workTimeModel.setStartTime(startValue);
                    fragment.getWorkTimeAdapter().e(this.position);
                    return;
                }
            default:
                String endValue = E2_2.f(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay)}, 1)), ":", String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1)));
                WorkTimeModel workTimeModel2 = this.model;
                String startTime = workTimeModel2.getStartTime();
                r5.h.c(startTime);
                SetupPlaygroundFragment fragment2 = this.fragment;
                fragment2.getClass();
                int parseIdPrefix3 = GameReminders.parseIdPrefix(endValue);
                int parseIdSuffix3 = GameReminders.parseIdSuffix(endValue);
                int parseIdPrefix4 = GameReminders.parseIdPrefix(startTime);
                int parseIdSuffix4 = GameReminders.parseIdSuffix(startTime);
                // Mirror of the start check: the end is rejected only when it is strictly earlier
                // than the start, so an end equal to the start is kept.
                if (parseIdPrefix3 < parseIdPrefix4 || (parseIdPrefix3 == parseIdPrefix4 && parseIdSuffix3 < parseIdSuffix4)) {
                    ToastHelper.show(fragment2.getString(R.string.err_time_interval));
                    return;
                } else {
                    workTimeModel2.setEndTime(endValue);
                    fragment2.getWorkTimeAdapter().e(this.position);
                    return;
                }
        }
    }
}
