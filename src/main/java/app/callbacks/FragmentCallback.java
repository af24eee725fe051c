package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.pelrafen.ui.main.teams.TeamEventEditFragment;

/**
 * A screen's reaction to a change of its chips; kind names the screen. Kind 5: the event editor's
 * date changed, so the times of that date are loaded again.
 */
public final class FragmentCallback implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public FragmentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        ((TeamEventEditFragment) target).loadPlaygroundRegisterData();
        return Unit.INSTANCE;
    }
}
