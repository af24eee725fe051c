/*
 * Declines a team request by its id when clicked, passing the declineTeamRequest call to
 * loadWithDefaults with ChangeListenerFactory code 7 for the result. Both action branches issue
 * the same call, so the action value does not change the behaviour.
 */
package app.teams.listeners;

import android.view.View;

import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;
import app.mvp.glue.ChangeListenerFactory;

public final class TeamRequestDeclineListener implements View.OnClickListener {
    public final int action;
    public final TeamCardFragment fragment;
    /**
     * Id sent to declineTeamRequest, fixed at construction.
     */
    public final long requestId;

    public TeamRequestDeclineListener(TeamCardFragment fragment, long j, int i) {
        this.action = i;
        this.fragment = fragment;
        this.requestId = j;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        long j = this.requestId;
        TeamCardFragment teamCardFragment = this.fragment;
        switch (i) {
            case 0:
                Object companion = TeamCardFragment.Companion;
                TeamsBaseFragment.loadWithDefaults(teamCardFragment, teamCardFragment.getApi().declineTeamRequest(j), false, new ChangeListenerFactory(7), 6);
                return;
            default:
                Object companion2 = TeamCardFragment.Companion;
                TeamsBaseFragment.loadWithDefaults(teamCardFragment, teamCardFragment.getApi().declineTeamRequest(j), false, new ChangeListenerFactory(7), 6);
                return;
        }
    }
}
