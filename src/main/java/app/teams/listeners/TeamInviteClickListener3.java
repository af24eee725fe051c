/*
 * Click handler shared by two screens, with kind set by the constructor used: the team card
 * constructor sets 0, the coach constructor 1. Kind 0 opens the team's number dialog with no
 * number or user given and hands the result to a TeamsResponseHandler carrying the stored id. Kind
 * 1 sends the coach's pk to inviteCoach for that id through loadWithDefaults, with LambdaAction
 * code 8 handling the reply.
 */
package app.teams.listeners;

import android.view.View;

import ru.pelrafen.data.model.remote.bookings.CoachInviteRequest;
import ru.pelrafen.data.model.remote.bookings.CoachResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.coaches.CoachFragment;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;
import app.friends.callbacks.LambdaAction;

public final class TeamInviteClickListener3 implements View.OnClickListener {
    public final int kind;
    public final TeamsBaseFragment fragment;
    /**
     * For kind 0 this id goes to TeamsResponseHandler; for kind 1 it is the first argument of
     * inviteCoach.
     */
    public final long id;
    public final Object data;

    public TeamInviteClickListener3(CoachFragment coachFragment, long j, CoachResponse coachResponse) {
        this.kind = 1;
        this.fragment = coachFragment;
        this.id = j;
        this.data = coachResponse;
    }

    public TeamInviteClickListener3(TeamCardFragment teamCardFragment, TeamResponse teamResponse, long j) {
        this.kind = 0;
        this.fragment = teamCardFragment;
        this.data = teamResponse;
        this.id = j;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        long j = this.id;
        Object obj = this.data;
        TeamsBaseFragment teamsBaseFragment = this.fragment;
        switch (i) {
            case 0:
                Object companion = TeamCardFragment.Companion;
                TeamCardFragment teamCardFragment = (TeamCardFragment) teamsBaseFragment;
                TeamResponse teamResponse = (TeamResponse) obj;
                TeamsResponseHandler teamsResponseHandler = new TeamsResponseHandler(teamCardFragment, j, 1);
                teamCardFragment.showNumberDialog(teamResponse, null, null, teamsResponseHandler);
                return;
            default:
                CoachFragment coachFragment = (CoachFragment) teamsBaseFragment;
                CoachResponse coachResponse = (CoachResponse) obj;
                TeamsBaseFragment.loadWithDefaults(coachFragment, coachFragment.getApi().inviteCoach(j, new CoachInviteRequest(coachResponse.getPk())), false, new LambdaAction(8, coachFragment), 6);
                return;
        }
    }
}
