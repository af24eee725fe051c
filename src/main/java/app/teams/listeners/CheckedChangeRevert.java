/*
 * A Function0 that undoes a checkbox toggle; PlaygroundKeepListener builds one per click with the
 * box, the state the user chose, and itself as the listener to reattach.
 */
package app.teams.listeners;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckedChangeRevert implements Function0 {
    public final CompoundButton box;
    public final boolean checked;
    public final PlaygroundKeepListener listener;

    public CheckedChangeRevert(CompoundButton compoundButton, boolean z, PlaygroundKeepListener playgroundKeepListener) {
        this.box = compoundButton;
        this.checked = z;
        this.listener = playgroundKeepListener;
    }

    // Restores the previous checked state without notifying the listener
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.box.setOnCheckedChangeListener(null);
        // Negating the chosen state gives the state before the click, so a box the user just
        // ticked (checked true) goes back to unticked.
        this.box.setChecked(!this.checked);
        this.box.setOnCheckedChangeListener(this.listener);
        return Unit.INSTANCE;
    }
}
