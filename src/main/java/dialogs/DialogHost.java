package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import adapters.MultiTypeAdapter;
import app.listeners.EventDispatcher;
import app.notifications.listeners.MultiActionCallback;
import app.tasks.DispatchRunnable;
import kotlin.jvm.functions.Function1;
import ru.pelrafen.R;
import utils.ExceptionLogger;

/**
 * The one-choice list of the sport, level and position pickers: a tap marks one item selected
 * (EventDispatcher kind 26),
 * Done closes the sheet and hands the selected item (or null) to onSelected.
 */
public class DialogHost extends BottomSheetDialogFragment {
    public List items = new ArrayList();
    public String title;
    public Function1 onSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.pickerTitle)).setText(title);
        MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_sport_choice, items, 9);
        adapter.itemClickListener = new EventDispatcher(26, adapter);
        RecyclerView list = ExceptionLogger.contentList(this);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        ExceptionLogger.setOnClick(view.findViewById(R.id.pickerDone), new MultiActionCallback(adapter, 19, this));
        // Once laid out, a long list is held to 60% of the screen height.
        view.post(new DispatchRunnable(23, this));
    }
}
