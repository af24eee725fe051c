/*
 * Toggles selection in the filter screen's lists on tap, and opens a time picker on a long press
 * of a work-time row. For taps, mode 0 acts on the work-time adapter, mode 2 on sport types, and
 * mode 1 or any other value on the additionally adapter. Each tap flips the tapped item's flag and
 * refreshes only that row. A long press ignores the mode and always reads the work-time adapter.
 * It then picks the start or end time from the pressed view's id and hands the chosen time to a
 * WorkTimeSetListener.
 */
package app.playgrounds.filter;

import adapters.MyGamesListAdapter;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.view.View;

import listeners.ItemClickListener;
import listeners.ItemLongClickListener;

import kotlin.jvm.internal.h;

import app.reminders.GameReminders;

import app.repository.BaseRepository;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.AdditionallyModel;
import ru.pelrafen.data.model.local.WorkTimeModel;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.ui.main.playgrounds.filter.FilterActivity;

public final class FilterItemListener implements ItemClickListener, ItemLongClickListener {
    public final int mode;
    public final FilterActivity activity;

    public FilterItemListener(FilterActivity filterActivity, int i) {
        this.mode = i;
        this.activity = filterActivity;
    }

    @Override // listeners.ItemClickListener
    public void onItemClick(MyGamesListAdapter adapter, View view, int i) {
        FilterActivity filterActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i2 = FilterActivity.DEFAULT_INDEX;
                h.f(adapter, "adapter");
                h.f(view, "view");
                WorkTimeModel workTimeModel = (WorkTimeModel) filterActivity.getWorkTimeAdapter().items.get(i);
                // The flag is flipped in place and notifyItemChanged(i) redraws just that row, so
                // two taps return the item to its first state.
                workTimeModel.setSelected(!workTimeModel.isSelected());
                filterActivity.getWorkTimeAdapter().notifyItemChanged(i);
                return;
            case 1:
            default:
                int i3 = FilterActivity.DEFAULT_INDEX;
                h.f(adapter, "<unused var>");
                h.f(view, "view");
                AdditionallyModel additionallyModel = (AdditionallyModel) filterActivity.getAdditionallyAdapter().items.get(i);
                additionallyModel.setSelected(!additionallyModel.isSelected());
                filterActivity.getAdditionallyAdapter().notifyItemChanged(i);
                return;
            case 2:
                int i4 = FilterActivity.DEFAULT_INDEX;
                h.f(adapter, "adapter");
                h.f(view, "view");
                SportTypeResponse sportTypeResponse = (SportTypeResponse) filterActivity.getSportTypesAdapter().items.get(i);
                sportTypeResponse.setSelected(!sportTypeResponse.isSelected());
                filterActivity.getSportTypesAdapter().notifyItemChanged(i);
                return;
        }
    }

    @Override // listeners.ItemLongClickListener
    public void onItemLongClick(MyGamesListAdapter adapter, View view, int i) {
        int i2 = FilterActivity.DEFAULT_INDEX;
        h.f(adapter, "adapter");
        h.f(view, "view");
        FilterActivity filterActivity = this.activity;
        WorkTimeModel workTimeModel = (WorkTimeModel) filterActivity.getWorkTimeAdapter().items.get(i);
        // Only the two time buttons react. A long press reported with any other view id does
        // nothing.
        int id = view.getId();
        Integer num = null;
        if (id == R.id.itemFillingStartBtn) {
            String startTime = workTimeModel.getStartTime();
            // The stored start time is split with GameReminders. Its prefix becomes the picker's
            // initial hour and its suffix the initial minute, following TimePickerDialog's hour,
            // minute and is24Hour arguments.
            Integer valueOf = startTime != null ? Integer.valueOf(GameReminders.parseIdPrefix(startTime)) : null;
            h.c(valueOf);
            int intValue = valueOf.intValue();
            String startTime2 = workTimeModel.getStartTime();
            Integer valueOf2 = startTime2 != null ? Integer.valueOf(GameReminders.parseIdSuffix(startTime2)) : null;
            h.c(valueOf2);
            // Listener mode 0 makes the picked time the new start time and checks it against the
            // end time. The final true selects a 24-hour picker.
            AlertDialog dialog = new TimePickerDialog(filterActivity, R.style.TimePicker, new WorkTimeSetListener(filterActivity, workTimeModel, i, 0), intValue, valueOf2.intValue(), true);
            GameReminders.tintDialogButtons(dialog);
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, and both get the
            // same color.
            dialog.getButton(-1).setTextColor(BaseRepository.getColor(R.color.colorSecondaryDark));
            dialog.getButton(-2).setTextColor(BaseRepository.getColor(R.color.colorSecondaryDark));
        } else if (id == R.id.itemFillingEndBtn) {
            String endTime = workTimeModel.getEndTime();
            Integer valueOf3 = endTime != null ? Integer.valueOf(GameReminders.parseIdPrefix(endTime)) : null;
            h.c(valueOf3);
            int intValue2 = valueOf3.intValue();
            String endTime2 = workTimeModel.getEndTime();
            if (endTime2 != null) {
                num = Integer.valueOf(GameReminders.parseIdSuffix(endTime2));
            }
            h.c(num);
            // Listener mode 1 writes the end time instead and checks it against the start time.
            AlertDialog dialog2 = new TimePickerDialog(filterActivity, R.style.TimePicker, new WorkTimeSetListener(filterActivity, workTimeModel, i, 1), intValue2, num.intValue(), true);
            GameReminders.tintDialogButtons(dialog2);
            dialog2.getButton(-1).setTextColor(BaseRepository.getColor(R.color.colorSecondaryDark));
            dialog2.getButton(-2).setTextColor(BaseRepository.getColor(R.color.colorSecondaryDark));
        }
    }
}
