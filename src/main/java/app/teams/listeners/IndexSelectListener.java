/*
 * Single-choice dialog handler that writes the clicked item's position into a shared IntRef for
 * later reading. Both index branches do the same store, so index does not change what happens.
 */
package app.teams.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.IntRef;

import ru.pelrafen.ui.main.teams.TeamCardFragment;

public final class IndexSelectListener implements DialogInterface.OnClickListener {

    public final IntRef holder;

    public final int index;

    public IndexSelectListener(IntRef holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IntRef savedHolder = holder;
        switch (index) {
            case 0: {
                Object defaultFlag = TeamCardFragment.resultEmojis;
                // which is the tapped item's position, for example 2 for the third entry. No range
                // check is done here, so checks are left to the code that reads it.
                savedHolder.element = which;
                return;
            }
            default: {
                Object defaultFlag = TeamCardFragment.resultEmojis;
                savedHolder.element = which;
            }
        }
    }
}
