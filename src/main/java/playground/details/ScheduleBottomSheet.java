/*
 * Bottom sheet that shows a seven-row weekly opening schedule built from openingTimes. The caller
 * must assign openingTimes before showing the sheet, because onViewCreated reads it once to build
 * the rows. For each day it takes the first entry whose weekday matches, labels the row from the
 * days_of_week string array, marks today, and formats the hours as "from - to". When no entry
 * matches, the hours are null. The rows go to an adapter that is attached to the sheet's
 * RecyclerView.
 */
package playground.details;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.friends.callbacks.LambdaAction;
import adapters.MultiTypeAdapter;
import adapters.MyGamesListAdapter;
import checks.NullChecks;
import app.profile.DialogShowListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import utils.ExceptionLogger;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.ScheduleModel;
import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;

public final class ScheduleBottomSheet extends BottomSheetDialogFragment {

    /**
     * Null is accepted, and every day then gets a null open time.
     */
    public List openingTimes=new ArrayList();

    public MultiTypeAdapter scheduleAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(new DialogShowListener(11));
        }

        // Inflated without a parent view.
        return getLayoutInflater().inflate(R.layout.bottom_sheet_schedule, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created once the view exists and attached to schedule_rv before the rows are built, so
        // setItems below runs on an adapter that is already bound.
        scheduleAdapter = new MultiTypeAdapter(R.layout.item_schedule, null, 16);

        View view2 = getView();
        ((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.schedule_rv))).setAdapter(scheduleAdapter);
        View view3 = getView();
        ExceptionLogger.setOnClick((AppCompatImageView) (view3 == null ? null : view3.findViewById(R.id.close_btn)), new LambdaAction(11, this));

        List daySchedules = new ArrayList();
        String[] days = getResources().getStringArray(R.array.days_of_week);
        NullChecks.checkExpressionValue(days, "getStringArray(...)");

        Calendar calendar = Calendar.getInstance();

        // Day numbers 1 to 7 index days_of_week as dayOfWeek-1, so the array needs at least seven
        // entries.
        for (int dayOfWeek = 1; dayOfWeek < 8; dayOfWeek++) {
            Object times = openingTimes;
            Object firstOrNull = null;
            if (times != null) {
                Iterator it = ((Iterable)times).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // An entry with a null weekday never matches any day.
                    Integer weekday = ((PlaygroundDetailsResponse.OpenningTime) next).getWeekday();
                    if (weekday != null && weekday == dayOfWeek) {
                        firstOrNull = next;
                        break;
                    }
                }
            }
            PlaygroundDetailsResponse.OpenningTime ot = (PlaygroundDetailsResponse.OpenningTime) firstOrNull;
            ScheduleModel scheduleModel = new ScheduleModel();
            scheduleModel.setDay(days[dayOfWeek-1]);
            // Calendar counts Sunday as 1 and Saturday as 7, while this loop puts Sunday at 7. On
            // a Wednesday, DAY_OF_WEEK 4 marks day 3, and this check covers Calendar's Monday to
            // Saturday.
            if (calendar.get(Calendar.DAY_OF_WEEK) - 1 == dayOfWeek) {
                scheduleModel.setCurrentDay(true);
            }
            // On Sunday, DAY_OF_WEEK 1 minus 1 gives 0, which matches no loop day, so Sunday is
            // mapped to day 7 here.
            if (calendar.get(Calendar.DAY_OF_WEEK) == 1 && dayOfWeek == 7) {
                scheduleModel.setCurrentDay(true);
            }
            if (ot == null) {
                scheduleModel.setOpenTime(null);
            } else {
                // For example, hours 9 and 21 give the text "9 - 21".
                scheduleModel.setOpenTime(ot.getFromHour() + " - " + ot.getToHour());
            }
            daySchedules.add(scheduleModel);
        }
        MyGamesListAdapter myGamesListAdapter = scheduleAdapter;
        if (myGamesListAdapter != null) {
            myGamesListAdapter.setItems(daySchedules);
        }
    }
}
