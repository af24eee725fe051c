/*
 * Handles a playground checkbox in TeamEventEditFragment. Each toggle sends keepTeamPlace for the
 * fragment's team and hands that request to the fragment's load with two callbacks. A
 * CheckedChangeRevert can flip the box back, and a PlaygroundSelectionUpdater can record the new
 * state in checkedPlaygrounds.
 */
package app.teams.listeners;

import android.widget.CompoundButton;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.main.teams.TeamEventEditFragment;

public final class PlaygroundKeepListener implements CompoundButton.OnCheckedChangeListener {
    public final TeamEventEditFragment fragment;
    public final int playgroundId;

    public PlaygroundKeepListener(TeamEventEditFragment teamEventEditFragment, int i) {
        this.fragment = teamEventEditFragment;
        this.playgroundId = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "box");
        TeamEventEditFragment teamEventEditFragment = this.fragment;
        AppService api = teamEventEditFragment.getApi();
        long j = teamEventEditFragment.requireArguments().getLong("team_id");
        int i = this.playgroundId;
        // The request body is {playground: id, keep: new state}, so unticking playground 7 sends
        // keep=false.
        teamEventEditFragment.load(api.keepTeamPlace(j, MapsKt.mapOf(new Pair("playground", Integer.valueOf(i)), new Pair("keep", Boolean.valueOf(z)))), false, new CheckedChangeRevert(compoundButton, z, this), new PlaygroundSelectionUpdater(z, teamEventEditFragment, i));
    }
}
