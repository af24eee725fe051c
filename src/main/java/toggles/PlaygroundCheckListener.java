package toggles;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import C3.a_2;

import app.mygames.listeners.DialogActionListener;
import app.teams.listeners.CheckboxDismissListener;

import kotlin.jvm.internal.Ref.BooleanRef;

import ru.pelrafen.ui.main.teams.TeamEventEditFragment;

/**
 * The event editor's "every week" box (kind 1): checking it asks for how many weeks the training
 * repeats (a dialog that unchecks the box when closed without a choice); unchecking it makes the
 * training a single one again.
 */
public final class PlaygroundCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final int[] WEEKS = {4, 8, 12};

    public final int kind;
    public final TeamEventEditFragment fragment;

    public PlaygroundCheckListener(int kind, TeamEventEditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton box, boolean checked) {
        if (!checked) {
            fragment.playgroundId = null;
            box.setText("🔁 Каждую неделю");
            return;
        }
        CharSequence[] items = new CharSequence[WEEKS.length];
        for (int i = 0; i < WEEKS.length; i++) {
            items[i] = WEEKS[i] + (WEEKS[i] == 4 ? " недели" : " недель");
        }
        BooleanRef chosen = new BooleanRef();
        AlertDialog dialog = new a_2(fragment.requireContext())
                .f(items, new DialogActionListener(chosen, fragment, WEEKS, 5))
                .j();
        dialog.setOnDismissListener(new CheckboxDismissListener(chosen, fragment));
    }
}
