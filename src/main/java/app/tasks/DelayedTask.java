package app.tasks;

import ru.pelrafen.ui.main.teams.TeamEventEditFragment;
import ru.pelrafen.ui.main.teams.TeamInviteFragment;
import ru.pelrafen.ui.main.teams.TeamSearchFragment;

/**
 * The search a team screen runs once typing pauses (SearchTextWatcher): kind 3 the event editor's
 * playground search, kind 4 the invite screen's players, kind 5 the team search from page 1.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((TeamEventEditFragment) target).searchPlaygroundsNearby();
                return;
            case 4:
                ((TeamInviteFragment) target).loadPlayers();
                return;
            default:
                ((TeamSearchFragment) target).search(true);
        }
    }
}
