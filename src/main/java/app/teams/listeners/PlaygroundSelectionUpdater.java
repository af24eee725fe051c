/*
 * A Function1 that mirrors a playground checkbox result into
 * TeamEventEditFragment.checkedPlaygrounds: the id is added when the box was ticked and removed
 * when it was unticked.
 */
package app.teams.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.pelrafen.ui.main.teams.TeamEventEditFragment;

public final class PlaygroundSelectionUpdater implements Function1 {
    public final boolean checked;
    public final TeamEventEditFragment fragment;
    public final int playgroundId;

    public PlaygroundSelectionUpdater(boolean z, TeamEventEditFragment teamEventEditFragment, int i) {
        this.checked = z;
        this.fragment = teamEventEditFragment;
        this.playgroundId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is only null-checked; its contents never affect the update.
        Intrinsics.checkNotNullParameter(obj, "it");
        boolean z = this.checked;
        TeamEventEditFragment teamEventEditFragment = this.fragment;
        int i = this.playgroundId;
        // The id is boxed with Integer.valueOf, so the remove call takes the object overload and
        // matches by value rather than by position.
        if (z) {
            teamEventEditFragment.checkedPlaygrounds.add(Integer.valueOf(i));
        } else {
            teamEventEditFragment.checkedPlaygrounds.remove(Integer.valueOf(i));
        }
        return Unit.INSTANCE;
    }
}
