/*
 * Handles taps in the setup screen's lists, with the type picking the list. Method f serves the
 * photo list for type 0, deleting on the delete icon, and the work-time list for other types,
 * where the start or end button builds a 24-hour TimePickerDialog preset to that row's time and
 * bound to a TimeSetListener. Method d toggles selection for sport types (1), extra options (2)
 * and work times (3), and any other type opens GalleryActivity for the tapped photo.
 */
package playground.setup.callbacks;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.repository.BaseRepository;
import app.intents.IntentInitializer;
import app.reminders.GameReminders;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.AdditionallyModel;
import ru.pelrafen.data.model.local.PhotoModel;
import ru.pelrafen.data.model.local.WorkTimeModel;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.ui.main.playgrounds.add.gallery.GalleryActivity;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment;

import x1.f_2;

public final class SetupItemListener implements z1.a_2, z1.b_2 {

    // Selects which of the fragment's lists this listener serves
    public final int type;
    public final SetupPlaygroundFragment fragment;

    public SetupItemListener(SetupPlaygroundFragment setupPlaygroundFragment, int type) {
        this.type = type;
        this.fragment = setupPlaygroundFragment;
    }

    /**
     * Inside a row, only the view id decides the action; taps on any other child of the row are
     * ignored in both branches.
     */
    @Override
    public final void f(f_2 adapter, View view, int position) {
        switch (this.type) {
            case 0:
                SetupPlaygroundFragment fragment = this.fragment;
                PhotoModel photoModel = (PhotoModel) fragment.getPhotosAdapter().d.get(position);
                // A photo row acts only on a tap on deleteIv, and the adapter change comes before
                // updatePhotosVisibility.
                if (view.getId() == R.id.deleteIv) {
                    fragment.getPhotosAdapter().u(position);
                    fragment.updatePhotosVisibility();
                    return;
                }
                return;
            default:
                SetupPlaygroundFragment fragment2 = this.fragment;
                WorkTimeModel workTimeModel = (WorkTimeModel) fragment2.getWorkTimeAdapter().d.get(position);
                int id = view.getId();
                if (id == R.id.itemFillingEndBtn) {
                    String endTime = workTimeModel.getEndTime();
                    // The stored end time is split by parseIdPrefix and parseIdSuffix into the
                    // hour and minute that the TimePickerDialog constructor takes, so the picker
                    // opens at the row's current end time.
                    Integer endHour = endTime != null ? GameReminders.parseIdPrefix(endTime) : null;
                    r5.h.c(endHour);
                    int intValue = endHour;
                    String endTime2 = workTimeModel.getEndTime();
                    Integer endMinute = endTime2 != null ? GameReminders.parseIdSuffix(endTime2) : null;
                    r5.h.c(endMinute);
                    // Mode 1 makes the TimeSetListener write the end time, and the final true
                    // selects 24-hour display.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(fragment2.requireActivity(), R.style.DatePickerDialogTheme, new TimeSetListener(fragment2, workTimeModel, position, 1), intValue, endMinute, true);
                    GameReminders.tintDialogButtons(timePickerDialog);
                    // Buttons -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE;
                    // both are recoloured with colorPrimary after tintDialogButtons.
                    timePickerDialog.getButton(-1).setTextColor(BaseRepository.getColor(R.color.colorPrimary));
                    timePickerDialog.getButton(-2).setTextColor(BaseRepository.getColor(R.color.colorPrimary));
                    return;
                } else if (id != R.id.itemFillingStartBtn) {
                    return;
                } else {
                    String startTime = workTimeModel.getStartTime();
                    Integer startHour = startTime != null ? GameReminders.parseIdPrefix(startTime) : null;
                    r5.h.c(startHour);
                    int intValue2 = startHour;
                    String startTime2 = workTimeModel.getStartTime();
                    Integer startMinute = startTime2 != null ? GameReminders.parseIdSuffix(startTime2) : null;
                    r5.h.c(startMinute);
                    // Same as the end-time branch, but it reads the start time and passes mode 0,
                    // so the listener updates the start value.
                    TimePickerDialog timePickerDialog2 = new TimePickerDialog(fragment2.requireActivity(), R.style.DatePickerDialogTheme, new TimeSetListener(fragment2, workTimeModel, position, 0), intValue2, startMinute, true);
                    GameReminders.tintDialogButtons(timePickerDialog2);
                    timePickerDialog2.getButton(-1).setTextColor(BaseRepository.getColor(R.color.colorPrimary));
                    timePickerDialog2.getButton(-2).setTextColor(BaseRepository.getColor(R.color.colorPrimary));
                }
                return;
        }
    }

    /**
     * Types 1 to 3 invert the tapped model's selected flag in place and then call e on that
     * adapter with the position, so a second tap restores the original state.
     */
    @Override
    public final void d(f_2 adapter, View view, int position) {
        switch (this.type) {
            case 1:
                SetupPlaygroundFragment fragment = this.fragment;
                SportTypeResponse sportTypeResponse = (SportTypeResponse) fragment.getSportTypesAdapter().d.get(position);
                // For example, a selected sport type tapped here becomes unselected and is then
                // left out by ButtonClickHandler's isSelected filter when the playground is
                // created.
                sportTypeResponse.setSelected(!sportTypeResponse.isSelected());
                fragment.getSportTypesAdapter().e(position);
                return;
            case 2:
                SetupPlaygroundFragment fragment2 = this.fragment;
                AdditionallyModel model = (AdditionallyModel) fragment2.getAdditionallyAdapter().d.get(position);
                model.setSelected(!model.isSelected());
                fragment2.getAdditionallyAdapter().e(position);
                return;
            case 3:
                SetupPlaygroundFragment fragment3 = this.fragment;
                WorkTimeModel model2 = (WorkTimeModel) fragment3.getWorkTimeAdapter().d.get(position);
                model2.setSelected(!model2.isSelected());
                fragment3.getWorkTimeAdapter().e(position);
                return;
            default:
                // Any other type, type 0 included, opens the gallery for the tapped photo;
                // IntentInitializer receives the fragment, the position and 3, and acts on the
                // intent before it starts.
                SetupPlaygroundFragment fragment4 = this.fragment;
                PhotoModel photoModel = (PhotoModel) fragment4.getPhotosAdapter().d.get(position);
                IntentInitializer intentInitializer = new IntentInitializer(fragment4, position, 3);
                FragmentActivity activity = fragment4.getActivity();
                r5.h.c(activity);
                Intent intent = new Intent(activity, GalleryActivity.class);
                intentInitializer.i(intent);
                // The gallery result comes back to this fragment under request code 11.
                fragment4.startActivityForResult(intent, 11);
                return;
        }
    }
}
