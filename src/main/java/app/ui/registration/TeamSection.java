package app.ui.registration;

import java.util.List;

import ru.pelrafen.data.model.remote.resposne.Team;

/** One team's page: its tab title and its players (null when none are known). */
public final class TeamSection {
    public final String title;
    public final List<Team.Player> players;

    public TeamSection(String title, List<Team.Player> players) {
        this.title = title;
        this.players = players;
    }
}
