/*
 * Deferred task for the teams screen: kind 0 only clears the fragment's loading flag, and any
 * other kind reloads the team list with true and then the team requests.
 */
package app.teams.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.pelrafen.ui.main.teams.TeamsFragment;

public final class TeamsFragmentTask implements Function0 {
    public final int kind;
    public final TeamsFragment fragment;

    public TeamsFragmentTask(TeamsFragment teamsFragment, int i10) {
        this.kind = i10;
        this.fragment = teamsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.loading = false;
                return Unit.INSTANCE;
            default:
                TeamsFragment fragment = this.fragment;
                fragment.loadTeams(true);
                fragment.loadTeamRequests();
                return Unit.INSTANCE;
        }
    }
}
