package app.teams.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.pelrafen.ui.main.teams.TeamCardFragment;

/**
 * The team card's answer to a change of the teams catalog (TeamEventDispatcher): the card reloads
 * its team and events without the progress overlay.
 */
public final class TeamCatalogListener implements Function0 {
    public final TeamCardFragment fragment;
    public final int kind;

    public TeamCatalogListener(TeamCardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (fragment.getView() != null) {
            fragment.loadTeam(false);
        }
        return Unit.INSTANCE;
    }
}
