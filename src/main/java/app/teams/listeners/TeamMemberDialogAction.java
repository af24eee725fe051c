package app.teams.listeners;

import android.content.DialogInterface;

import ru.pelrafen.data.model.remote.teams.TeamPlayer;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

/**
 * A button of the dialog about an invited member: kind 3 withdraws the invitation (the request
 * given), any other kind opens the player's profile (the player given).
 */
public final class TeamMemberDialogAction implements DialogInterface.OnClickListener {
    public final TeamCardFragment fragment;
    public final Object data;
    public final int kind;

    public TeamMemberDialogAction(TeamCardFragment fragment, Object data, int kind) {
        this.fragment = fragment;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 3) {
            TeamsBaseFragment.loadWithDefaults(fragment, fragment.getApi().declineTeamRequest((Long) data), false,
                    new TeamCardActions(fragment, 3), 6);
        } else {
            fragment.openProfile((TeamPlayer) data);
        }
    }
}
