/*
 * Handles a choice from a team member's option list, where i is the chosen row. Action 0 serves
 * the current user's two-row list (profile, own number); any other action serves the captain's
 * four-row list: profile, number, make captain, remove. Number changes open showNumberDialog with
 * a TeamCardCallback of kind 0, and the last two rows ask for confirmation before a
 * TeamPlayerDialogListener acts.
 */
package app.teams.listeners;

import android.content.DialogInterface;

import ru.pelrafen.data.model.remote.teams.TeamPlayer;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamCardFragment;

public final class TeamCardDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final TeamCardFragment fragment;
    public final TeamPlayer player;
    public final TeamResponse response;

    public TeamCardDialogListener(int i, TeamPlayer teamPlayer, TeamResponse teamResponse, TeamCardFragment fragment) {
        this.action = i;
        this.fragment = fragment;
        this.player = teamPlayer;
        this.response = teamResponse;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        TeamResponse team = this.response;
        TeamCardFragment this_ = this.fragment;
        TeamPlayer player = this.player;
        switch (i2) {
            case 0:
                Object companion = TeamCardFragment.Companion;
                // Row 0 opens the profile; any other row edits the number.
                if (i == 0) {
                    this_.openProfile(player);
                    return;
                }
                Integer number = player.getNumber();
                long user = player.getUser();
                TeamCardCallback teamCardCallback = new TeamCardCallback(this_, team, player, 0);
                this_.showNumberDialog(team, number, Long.valueOf(user), (kotlin.jvm.functions.Function1) teamCardCallback);
                return;
            default:
                Object companion2 = TeamCardFragment.Companion;
                // Shifting by 2 maps rows 0 to 3 onto -2 to 1: -2 profile, -1 number, 0 hand over
                // captaincy, and 1 or any other value removal; e.g. row 2 gives 0 and asks to
                // transfer the team.
                int i5 = i - 2;
                if (i5 == -2) {
                    this_.openProfile(player);
                    return;
                } else if (i5 != -1) {
                    if (i5 != 0) {
                        // After confirmation, TeamPlayerDialogListener code 1 carries out the
                        // removal; code 0 below carries out the transfer.
                        this_.showConfirm(B4.a_2.l("Убрать игрока ", player.getFullName(), " из команды?"), "Убрать", new TeamPlayerDialogListener(1, player, team, this_));
                        return;
                    } else {
                        this_.showConfirm(B4.a_2.l("Передать команду игроку ", player.getFullName(), "? Вы останетесь в составе, но управлять командой будет он."), "Передать", new TeamPlayerDialogListener(0, player, team, this_));
                        return;
                    }
                } else {
                    Integer number2 = player.getNumber();
                    long user2 = player.getUser();
                    TeamCardCallback teamCardCallback2 = new TeamCardCallback(this_, team, player, 0);
                    this_.showNumberDialog(team, number2, Long.valueOf(user2), (kotlin.jvm.functions.Function1) teamCardCallback2);
                    return;
                }
        }
    }
}
