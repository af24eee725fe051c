/*
 * Dialog button handler for a team event, with caseIndex choosing the effect. Cases 0 and 1 delete
 * the event through TeamEventFragment.deleteEvent, case 2 sends a null cost to the server, and any
 * other index opens the cost dialog. TeamEventActionClickListener builds cases 0 and 1 for its
 * cancel dialogs.
 */
package app.teams.listeners;

import android.content.DialogInterface;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.ui.main.teams.TeamEventFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class TeamEventDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final TeamEventFragment fragment;
    public final TeamEventResponse response;

    public TeamEventDialogClickListener(TeamEventFragment teamEventFragment, TeamEventResponse teamEventResponse, int i) {
        this.caseIndex = i;
        this.fragment = teamEventFragment;
        this.response = teamEventResponse;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseIndex) {
            case 0:
                // The second list item also cancels the following events of the series
                TeamEventFragment.deleteEvent(this.fragment, this.response, i == 1);
                break;
            case 1:
                // Used for the single confirm button, so the tapped index is ignored and the
                // series flag stays false.
                TeamEventFragment.deleteEvent(this.fragment, this.response, false);
                break;
            case 2:
                TeamEventFragment teamEventFragment = this.fragment;
                // The cost field is sent as null, and TeamEventCallback case 2 is the follow-up
                // passed to loadWithDefaults.
                TeamsBaseFragment.loadWithDefaults(teamEventFragment, teamEventFragment.getApi().setEventCost(this.response.getPk(), MapsKt.mapOf(new Pair("cost", null))), false, new TeamEventCallback(teamEventFragment, 2), 6);
                break;
            default:
                this.fragment.showCostDialog(this.response);
                break;
        }
    }
}
