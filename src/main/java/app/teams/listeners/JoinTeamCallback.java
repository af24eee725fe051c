/*
 * Receives the shirt number chosen in a number dialog and sends a request to join the team,
 * together with the field position picked earlier. The position is the shared IntRef's index into
 * the positions list. The request goes through the fragment's API into
 * TeamsBaseFragment.loadWithDefaults, with TeamCardActions mode 7 handling the result, and Unit is
 * returned as a Kotlin function requires.
 */
package app.teams.listeners;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.IntRef;

import ru.pelrafen.data.model.remote.resposne.FieldPosition;
import ru.pelrafen.data.model.remote.teams.TeamJoinRequest;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class JoinTeamCallback implements Function1 {

    public final TeamCardFragment fragment;

    public final TeamResponse team;

    public final ArrayList teams;

    public final IntRef holder;

    public JoinTeamCallback(TeamCardFragment fragment, TeamResponse team, ArrayList teams, IntRef holder) {
        this.fragment = fragment;
        this.team = team;
        this.teams = teams;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object object) {
        // The number may be null, for a blank entry in the number dialog, and is then sent as null
        // in the request.
        Integer number = (Integer) object;
        Object defaultFlag = TeamCardFragment.resultEmojis;
        TeamCardFragment savedFragment = fragment;
        AppService appService = savedFragment.getApi();
        long pk = team.getPk();
        int index = holder.element;
        ArrayList positions = this.teams;
        // No position is sent when the selected index is out of range
        FieldPosition position = (FieldPosition) (index >= 0 && index < positions.size() ? positions.get(index) : null);
        // With three positions, index 1 sends the second position's id, while index -1 or 3 sends
        // a null id.
        Long positionId = position != null ? position.getId() : null;

        TeamsBaseFragment.loadWithDefaults(savedFragment, appService.joinTeam(pk,
                        new TeamJoinRequest(positionId, number))
                , false, new TeamCardActions(savedFragment, 7), 6);
        return Unit.INSTANCE;
    }
}
