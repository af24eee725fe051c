package cards;

import android.os.Bundle;

import ru.pelrafen.ui.main.teams.TeamCardFragment;

/** The team card for a team: TeamCardFragment with the team's pk in its "team_id" argument. */
public final class TeamCardFactory {
    private TeamCardFactory() {
    }

    public static TeamCardFragment create(long teamId) {
        TeamCardFragment fragment = new TeamCardFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("team_id", teamId);
        fragment.setArguments(arguments);
        return fragment;
    }
}
