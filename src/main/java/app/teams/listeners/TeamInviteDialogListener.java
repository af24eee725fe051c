/*
 * Confirms an invitation of one team to a team event. A click sends inviteTeamToEvent with the
 * event's pk and a TeamEventInviteRequest built from the team's pk. The result is handed to
 * TeamCardCallback kind 2 along with the stored dialog, context and team.
 */
package app.teams.listeners;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import ru.pelrafen.data.model.remote.teams.TeamEventInviteRequest;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamEventFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class TeamInviteDialogListener implements DialogInterface.OnClickListener {
    public final TeamEventFragment fragment;
    public final TeamEventResponse event;
    public final TeamResponse team;
    /**
     * Holds the AlertDialog passed in, which is forwarded unchanged to TeamCardCallback.
     */
    public final AlertDialog callbacks;
    public final Context context;

    public TeamInviteDialogListener(TeamEventFragment teamEventFragment, TeamEventResponse teamEventResponse, TeamResponse teamResponse, AlertDialog dialog, Context context) {
        this.fragment = teamEventFragment;
        this.event = teamEventResponse;
        this.team = teamResponse;
        this.callbacks = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TeamsBaseFragment teamsBaseFragment = this.fragment;
        // The button index is not read, so any click routed to this listener sends the invitation.
        TeamsBaseFragment.loadWithDefaults(teamsBaseFragment, teamsBaseFragment.getApi().inviteTeamToEvent(this.event.getPk(), new TeamEventInviteRequest(this.team.getPk())), false, new TeamCardCallback(this.callbacks, this.context, this.team, 2), 6);
    }
}
