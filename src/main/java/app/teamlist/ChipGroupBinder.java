package app.teamlist;

import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;

import java.util.Map;
import java.util.Set;

/**
 * Fills a row with one checkable chip per option (key to label) and keeps the chosen keys in
 * selected: with multiple any number of keys, otherwise at most one, a second tap on the chosen
 * chip clearing it. onChange, when given, runs after each tap.
 */
public final class ChipGroupBinder {
    /** Logs a failure of the team screens' catalog events. */
    public static final io.reactivex.rxjava3.functions.Consumer<Throwable> errorHandler = utils.ExceptionLogger::log;

    private ChipGroupBinder() {
    }

    /** defaultsMask is the caller's mark of the arguments it left at their defaults; unused. */
    public static void bind(LinearLayout layout, Map<String, String> options, Set<String> selected, boolean multiple,
                            kotlin.jvm.functions.Function0 onChange, int defaultsMask) {
        layout.removeAllViews();
        for (Map.Entry<String, String> option : options.entrySet()) {
            Chip chip = new Chip(layout.getContext());
            chip.setText(option.getValue());
            chip.setCheckable(true);
            chip.setChecked(selected.contains(option.getKey()));
            chip.setOnClickListener(view -> {
                String key = option.getKey();
                if (selected.contains(key)) {
                    selected.remove(key);
                } else {
                    if (!multiple) {
                        selected.clear();
                    }
                    selected.add(key);
                }
                for (int i = 0; i < layout.getChildCount(); i++) {
                    Chip other = (Chip) layout.getChildAt(i);
                    other.setChecked(selected.contains(other.getTag()));
                }
                if (onChange != null) {
                    onChange.invoke();
                }
            });
            chip.setTag(option.getKey());
            layout.addView(chip);
        }
    }
}
