/*
 * Unchecks the options-panel checkbox of the team event edit screen when a dialog closes, unless
 * the shared boolean holder has become true by then. The box therefore stays ticked only if the
 * holder was set to true before the dialog closed.
 */
package app.teams.listeners;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatCheckBox;

import ru.pelrafen.ui.main.teams.TeamEventEditFragment;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import app.views.FormBinding;

public final class CheckboxDismissListener implements DialogInterface.OnDismissListener {

    /**
     * This flag is read only at dismiss time, so any write made to it while the dialog is open
     * still counts.
     */
    public final BooleanRef holder;

    public final TeamEventEditFragment fragment;

    public CheckboxDismissListener(BooleanRef holder, TeamEventEditFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!holder.element) {
            FormBinding binding = fragment.binding;
            if (binding != null) {
                ((AppCompatCheckBox) binding.optionsPanel).setChecked(false);
            } else {
                // A null binding means the fragment's views are not set up, so this call throws
                // and the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
