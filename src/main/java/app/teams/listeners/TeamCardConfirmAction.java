package app.teams.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.teams.TeamPlayer;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

/**
 * A confirmed action on the shown team: kind 2 leaves it (the user's own membership is removed and
 * the card reloaded), kind 3 asks for the subscription's trial (the answer shows the new term).
 */
public final class TeamCardConfirmAction implements Function0<Unit> {
    public final TeamCardFragment fragment;
    public final TeamResponse team;
    public final int kind;

    public TeamCardConfirmAction(TeamCardFragment fragment, TeamResponse team, int kind) {
        this.fragment = fragment;
        this.team = team;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 3) {
            TeamsBaseFragment.loadWithDefaults(fragment, fragment.getApi().startTeamTrial(team.getPk()), false,
                    new TeamCardActions(fragment, 10), 6);
            return Unit.INSTANCE;
        }
        for (TeamPlayer member : team.getMembers()) {
            if (member.isMe()) {
                TeamsBaseFragment.loadWithDefaults(fragment, fragment.getApi().removeTeamMember(team.getPk(), member.getUser()),
                        false, new TeamCardActions(fragment, 3), 6);
            }
        }
        return Unit.INSTANCE;
    }
}
