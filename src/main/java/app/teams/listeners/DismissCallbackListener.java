package app.teams.listeners;

import android.content.DialogInterface;

import functions.Action;

import ru.pelrafen.ui.base.view.BaseActivity;
import ru.pelrafen.ui.main.teams.TeamCardFragment;

/**
 * Runs the action on click. Mode 0 leaves dismissal to the dialog; any other mode dismisses the
 * dialog explicitly before invoking the action.
 */
public final class DismissCallbackListener implements DialogInterface.OnClickListener {

    public final Action action;

    public final int mode;

    public DismissCallbackListener(int mode, Action action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Action savedAction = action;
        switch (mode) {
            case 0: {
                Object defaultFlag = TeamCardFragment.resultEmojis;
                savedAction.invoke();
                return;
            }
            default: {
                int defaultFlag = BaseActivity.DEFAULT_FLAG;
                dialog.dismiss();
                savedAction.invoke();
            }
        }
    }
}
