/*
 * Handles taps on the team-requests list. A row tap opens the team's card. A tap on a child view
 * either accepts or declines the request in that row. Both read the request at the given position
 * from the fragment's adapter data, so the position must still be valid for that list.
 */
package app.teams.listeners;

import android.view.View;

import cards.TeamCardFactory;
import app.notifications.listeners.MultiActionCallback;
import app.views.FragmentNavigator;
import ru.pelrafen.data.model.remote.teams.TeamAcceptRequest;
import ru.pelrafen.data.model.remote.teams.TeamRequestResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.TeamRequestsFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class TeamRequestsClickListener implements z1.b_2, z1.a_2 {
    public final TeamRequestsFragment fragment;

    public TeamRequestsClickListener(TeamRequestsFragment teamRequestsFragment) {
        this.fragment = teamRequestsFragment;
    }

    @Override
    public void d(x1.f_2 adapter, View view, int position) {
        TeamRequestsFragment teamRequestsFragment = this.fragment;
        TeamResponse team = ((TeamRequestResponse) teamRequestsFragment.adapter.d.get(position)).getTeam();
        // Nothing happens when the request has no team or when no navigator is available.
        if (team != null) {
            FragmentNavigator navigator = teamRequestsFragment.getActivityComponent();
            if (navigator != null) {
                Object companion = TeamCardFragment.Companion;
                // The card is built from the team's pk.
                navigator.open(TeamCardFactory.create(team.getPk()));
            }
        }
    }

    @Override
    public void f(x1.f_2 adapter, View view, int position) {
        TeamRequestsFragment teamRequestsFragment = this.fragment;
        TeamRequestResponse teamRequestResponse = (TeamRequestResponse) teamRequestsFragment.adapter.d.get(position);
        // Any child view other than btnAccept declines the request. Accepting sends
        // TeamAcceptRequest(null, 1, null) and routes the result to MultiActionCallback code 4
        // together with the request. Declining routes the result to TeamRequestsListener code 0.
        if (view.getId() == ru.pelrafen.R.id.btnAccept) {
            TeamsBaseFragment.loadWithDefaults(teamRequestsFragment, teamRequestsFragment.getApi().acceptTeamRequest(teamRequestResponse.getPk(), new TeamAcceptRequest(null, 1, null)), false, new MultiActionCallback(teamRequestsFragment, 4, teamRequestResponse), 6);
        } else {
            TeamsBaseFragment.loadWithDefaults(teamRequestsFragment, teamRequestsFragment.getApi().declineTeamRequest(teamRequestResponse.getPk()), false, new TeamRequestsListener(teamRequestsFragment, 0), 6);
        }
    }
}
