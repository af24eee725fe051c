/*
 * Dialog button handler for the team card, with two constructors that take the same values in
 * different orders and each fix the mode. Mode 0 opens the shirt number dialog with a
 * JoinTeamCallback carrying the team, the positions list and the shared index, so the join request
 * is sent only after a number is chosen. Mode 1 invites the team to the event at the shared index
 * of the events list, with LambdaAction handling the result.
 */
package app.teams.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.friends.callbacks.LambdaAction;
import kotlin.jvm.internal.IntRef;

import ru.pelrafen.data.model.remote.teams.TeamEventInviteRequest;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class TeamInviteClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final TeamCardFragment fragment;

    public final TeamResponse team;

    public final ArrayList teams;

    public final IntRef holder;

    /**
     * Passing the list before the team builds mode 1, the invite.
     */
    public TeamInviteClickListener(TeamCardFragment fragment, ArrayList teams, IntRef holder, TeamResponse team) {
        mode = 1;
        this.fragment = fragment;
        this.teams = teams;
        this.holder = holder;
        this.team = team;
    }

    /**
     * Passing the team before the list builds mode 0, the join flow.
     */
    public TeamInviteClickListener(TeamCardFragment fragment, TeamResponse team, ArrayList teams, IntRef holder) {
        mode = 0;
        this.fragment = fragment;
        this.team = team;
        this.teams = teams;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TeamResponse savedTeam = team;
        ArrayList savedTeams = teams;
        IntRef savedHolder = holder;
        TeamCardFragment savedFragment = fragment;

        switch (mode) {
            case 0: {
                Object defaultFlag = TeamCardFragment.resultEmojis;
                savedFragment.showNumberDialog(savedTeam, null, null,
                        new JoinTeamCallback(savedFragment, savedTeam, savedTeams, savedHolder));
                return;
            }

            default:
                Object defaultFlag = TeamCardFragment.resultEmojis;
                long pk = savedTeam.getPk();

                TeamsBaseFragment.loadWithDefaults(savedFragment,
                        savedFragment.getApi().inviteTeamToEvent(
                                ((TeamEventResponse) savedTeams.get(savedHolder.element)).getPk(),
                                new TeamEventInviteRequest(pk)
                        ), false, new LambdaAction(4, savedTeam), 6);
        }
    }
}
