/*
 * Handles clicks on a team card's buttons, bound to one fragment and one team, with kind choosing
 * the action. One branch passes the team's name, subtitle, level line and player count to
 * StoryRenderer. Others open the event editor, invite screen or team editor through the activity's
 * navigator, or ask for confirmation before leaving the team. The rest start a load of the user's
 * teams or of all sport types, whose result goes to TeamCardLoadCallback. The navigation branches
 * do nothing when getActivityComponent returns null.
 */
package app.teams.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Locale;

import app.reminders.StoryRenderer;
import app.teamlist.TeamFormatter;
import app.views.FragmentNavigator;
import kotlin.Pair;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.TeamEditFragment;
import ru.pelrafen.ui.main.teams.TeamEventEditFragment;
import ru.pelrafen.ui.main.teams.TeamInviteFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class TeamCardClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; any value other than 0 to 5 loads all sport types.
     */
    public final int kind;
    public final TeamCardFragment fragment;
    public final TeamResponse team;

    public TeamCardClickListener(TeamCardFragment teamCardFragment, TeamResponse teamResponse, int i10) {
        this.kind = i10;
        this.fragment = teamCardFragment;
        this.team = teamResponse;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.kind;
        TeamCardFragment teamCardFragment = this.fragment;
        TeamResponse teamResponse = this.team;
        switch (i10) {
            case 0:
                Object obj = TeamCardFragment.resultEmojis;
                Context context = teamCardFragment.requireContext();
                String name = teamResponse.getName();
                if (name == null) {
                    // Fallback title for an unnamed team; the same word is also passed as the
                    // story's heading.
                    name = "Команда";
                }
                String subtitle = TeamFormatter.formatTeamSubtitle(teamResponse);
                // Looks up the label for the team's level; with no entry, str2 stays null and no
                // level line is built. Otherwise the label is lowercased with Locale.ROOT, so
                // "Pro" becomes "Уровень: pro".
                String str = (String) TeamResponse.Companion.getLEVELS().get(teamResponse.getLevel());
                String str2 = null;
                if (str != null) {
                    String lowerCase = str.toLowerCase(Locale.ROOT);
                    str2 = "Уровень: ".concat(lowerCase);
                }
                String formatPlayerCount = TeamFormatter.formatPlayerCount(teamResponse.getPlayersCount());
                // The final argument is a fixed footer caption, while the raw team name is passed
                // separately from the fallback name.
                StoryRenderer.createStoryObservable(context, "Команда", name, d5.i_2.e0(new String[]{subtitle, str2, formatPlayerCount}), teamResponse.getLogo(), teamResponse.getName(), "Yard League — играем во дворе");
                return;
            case 1:
                Object obj2 = TeamCardFragment.resultEmojis;
                FragmentNavigator activityComponent = teamCardFragment.getActivityComponent();
                if (activityComponent != null) {
                    long pk = teamResponse.getPk();
                    Long sportType = teamResponse.getSportType();
                    // A team without a sport type sends 0 as sport_type.
                    long sportTypeId = sportType != null ? sportType.longValue() : 0L;
                    TeamEventEditFragment teamEventEditFragment = new TeamEventEditFragment();
                    Bundle eventBundle = new Bundle();
                    eventBundle.putLong("team_id", pk);
                    eventBundle.putLong("sport_type", sportTypeId);
                    // The event key is present but null, since no existing event is passed to the
                    // editor.
                    eventBundle.putSerializable("event", null);
                    teamEventEditFragment.setArguments(eventBundle);
                    activityComponent.open(teamEventEditFragment);
                    return;
                }
                return;
            case 2:
                Object obj3 = TeamCardFragment.resultEmojis;
                // Requests the user's own teams, at most 50 per page; TeamCardLoadCallback kind 0
                // receives the result together with this team.
                TeamsBaseFragment.loadWithDefaults(teamCardFragment, teamCardFragment.getApi().getTeams(d5.y_2.i0(new Pair("mine", "1"), new Pair("per_page", "50"))), false, new TeamCardLoadCallback(teamCardFragment, teamResponse, 0), 6);
                return;
            case 3:
                Object obj4 = TeamCardFragment.resultEmojis;
                FragmentNavigator activityComponent2 = teamCardFragment.getActivityComponent();
                if (activityComponent2 != null) {
                    long pk2 = teamResponse.getPk();
                    TeamInviteFragment teamInviteFragment = new TeamInviteFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("team_id", pk2);
                    teamInviteFragment.setArguments(bundle);
                    activityComponent2.open(teamInviteFragment);
                    return;
                }
                return;
            case 4:
                Object obj5 = TeamCardFragment.resultEmojis;
                FragmentNavigator activityComponent3 = teamCardFragment.getActivityComponent();
                if (activityComponent3 != null) {
                    TeamEditFragment teamEditFragment = new TeamEditFragment();
                    Bundle bundle2 = new Bundle();
                    // The whole team object is passed to the editor as a Serializable argument.
                    bundle2.putSerializable("team", teamResponse);
                    teamEditFragment.setArguments(bundle2);
                    activityComponent3.open(teamEditFragment);
                    return;
                }
                return;
            case 5:
                Object obj6 = TeamCardFragment.resultEmojis;
                // Leaving happens only through the confirm dialog's callback,
                // TeamCardConfirmAction kind 2.
                teamCardFragment.showConfirm("Вы действительно хотите выйти из команды?", "Выйти из команды", new TeamCardConfirmAction(teamCardFragment, teamResponse, 2));
                return;
            default:
                Object obj7 = TeamCardFragment.resultEmojis;
                // Any remaining kind fetches all sport types, handled by TeamCardLoadCallback kind
                // 1.
                TeamsBaseFragment.loadWithDefaults(teamCardFragment, teamCardFragment.getApi().getAllSportTypes(), false, new TeamCardLoadCallback(teamCardFragment, teamResponse, 1), 6);
                return;
        }
    }
}
