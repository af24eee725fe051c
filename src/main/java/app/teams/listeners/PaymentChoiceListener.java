/*
 * Records a payment mark for one payer of a team event each time a row in a multi-choice list is
 * ticked or cleared. Every toggle sends its own setEventPaid request, and the returned event
 * rebinds the screen through TeamEventCallback kind 1.
 */
package app.teams.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.ui.main.teams.TeamEventFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class PaymentChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final TeamEventFragment fragment;
    public final TeamEventResponse event;
    public final ArrayList payers;

    public PaymentChoiceListener(TeamEventFragment teamEventFragment, TeamEventResponse teamEventResponse, ArrayList arrayList) {
        this.fragment = teamEventFragment;
        this.event = teamEventResponse;
        this.payers = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        TeamEventFragment teamEventFragment = this.fragment;
        // which indexes payers, so the list must match the row order. The request carries that
        // payer's user and the new checked state; clearing row 2, for example, sends the third
        // payer with paid false.
        TeamsBaseFragment.loadWithDefaults(teamEventFragment, teamEventFragment.getApi().setEventPaid(this.event.getPk(), d5.y_2.i0(new c5.g[]{new c5.g("user", ((TeamEventResponse.Payer) this.payers.get(which)).getUser()), new c5.g("paid", Boolean.valueOf(isChecked))})), false, new TeamEventCallback(teamEventFragment, 1), 4);
    }
}
