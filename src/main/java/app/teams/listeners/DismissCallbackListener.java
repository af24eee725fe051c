/*
 * Dialog button handler that runs a stored no-argument action. Mode 0 only invokes the action,
 * while any other mode dismisses the dialog first and then invokes it.
 */
package app.teams.listeners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.ui.base.view.BaseActivity;
import ru.pelrafen.ui.main.teams.TeamCardFragment;

public final class DismissCallbackListener implements DialogInterface.OnClickListener {

    public final Function0 action;

    public final int mode;

    public DismissCallbackListener(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function0 savedAction = action;
        switch (mode) {
            case 0: {
                Object defaultFlag = TeamCardFragment.resultEmojis;
                savedAction.invoke();
                return;
            }
            default: {
                int defaultFlag = BaseActivity.DEFAULT_FLAG;
                // The dialog is dismissed before the action runs, so it is already closed even if
                // the action throws.
                dialog.dismiss();
                savedAction.invoke();
            }
        }
    }
}
