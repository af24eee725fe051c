/*
 * Click handler for the team-invite screen, chosen by the action code. Code 0 goes back, 1 sends
 * invitations to the selected players, and any other value opens the player filter dialog. Results
 * of the last two come back through TeamInviteCallback with codes 4 and 5.
 */
package app.teams.listeners;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.List;

import app.views.FragmentNavigator;
import ru.pelrafen.data.model.remote.teams.PlayerFilter;
import ru.pelrafen.data.model.remote.teams.TeamInviteRequest;
import ru.pelrafen.ui.main.teams.TeamInviteFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class TeamInviteClickListener2 implements View.OnClickListener {
    public final int action;
    public final TeamInviteFragment fragment;

    public TeamInviteClickListener2(TeamInviteFragment teamInviteFragment, int action) {
        this.action = action;
        this.fragment = teamInviteFragment;
    }

    @Override
    public final void onClick(View view) {
        TeamInviteFragment teamInviteFragment = this.fragment;
        switch (this.action) {
            case 0: {
                FragmentNavigator navigator = teamInviteFragment.getActivityComponent();
                if (navigator != null) {
                    navigator.goBack();
                }
                break;
            }
            case 1:
                // requireArguments throws when the fragment has no arguments, and getLong gives 0
                // when "team_id" is absent. The adapter's set of selected items becomes the
                // request body through d5.k_2.w0.
                TeamsBaseFragment.loadWithDefaults(teamInviteFragment, teamInviteFragment.getApi().inviteToTeam(teamInviteFragment.requireArguments().getLong("team_id"), new TeamInviteRequest(d5.k_2.w0((LinkedHashSet) teamInviteFragment.adapter.selectedItems))), false, new TeamInviteCallback(teamInviteFragment, 4), 6);
                break;
            default:
                // The dialog receives the fragment's current filter, sport types and levels, which
                // are the lists that TeamInviteCallback cases 0 and 1 stored. On a change, case 5
                // stores the new filter and reloads the players.
                PlayerFilterDialog playerFilterDialog = new PlayerFilterDialog();
                PlayerFilter playerFilter = teamInviteFragment.filter;
                playerFilterDialog.filter = playerFilter;
                List list = teamInviteFragment.sportTypes;
                playerFilterDialog.sportTypes = list;
                List list2 = teamInviteFragment.gameLevels;
                playerFilterDialog.levelTypes = list2;
                playerFilterDialog.onFilterChanged = new TeamInviteCallback(teamInviteFragment, 5);
                // The dialog is shown in the child fragment manager under the tag "player_filter".
                playerFilterDialog.show(teamInviteFragment.getChildFragmentManager(), "player_filter");
                break;
        }
    }
}
