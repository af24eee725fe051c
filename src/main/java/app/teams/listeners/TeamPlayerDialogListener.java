package app.teams.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.teams.TeamCaptainRequest;
import ru.pelrafen.data.model.remote.teams.TeamPlayer;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamCardFragment;

/**
 * A captain's confirmed choice about a member: kind 0 hands the team over to the player, any other
 * kind removes the player from the team. The card is then redrawn from the answer.
 */
public final class TeamPlayerDialogListener implements Function0<Unit> {
    public final int kind;
    public final TeamPlayer player;
    public final TeamResponse team;
    public final TeamCardFragment fragment;

    public TeamPlayerDialogListener(int kind, TeamPlayer player, TeamResponse team, TeamCardFragment fragment) {
        this.kind = kind;
        this.player = player;
        this.team = team;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            fragment.reloadTeams(fragment.getApi().passTeamCaptain(team.getPk(), new TeamCaptainRequest(player.getUser())));
        } else {
            fragment.reloadTeams(fragment.getApi().removeTeamMember(team.getPk(), player.getUser()));
        }
        return Unit.INSTANCE;
    }
}
