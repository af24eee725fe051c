/*
 * Handles taps on rows, and on buttons inside rows, of the team card's lists. Action 0 reads a
 * member from membersAdapter and offers options that depend on the member's state; any other
 * action reads an event from eventsAdapter and opens its screen. The child-click method f answers
 * the tapped event whatever the action is.
 */
package app.teams.listeners;

import android.os.Bundle;
import android.view.View;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.teams.TeamEventAnswerRequest;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamPlayer;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.TeamEventFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;
import ru.pelrafen.ui.main.tournaments.TournamentFragment;
import app.views.FragmentNavigator;

public final class TeamCardItemListener implements z1.b_2, z1.a_2 {
    public final int action;
    public final TeamCardFragment fragment;

    public TeamCardItemListener(TeamCardFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // z1.b_2
    public void d(x1.f_2 adapter, View view, int position) {
        int i = this.action;
        TeamCardFragment this_ = this.fragment;
        switch (i) {
            case 0:
                Object companion = TeamCardFragment.Companion;
                // position indexes the adapter's list d directly, so it must be a valid index into
                // it.
                TeamPlayer player = (TeamPlayer) this_.membersAdapter.d.get(position);
                TeamResponse team = this_.team;
                // Without a loaded team the tap does nothing.
                if (team != null) {
                    Long request = player.getRequest();
                    // A pending request comes first: the dialog offers withdrawing it by request
                    // id (TeamMemberDialogAction code 3) or opening the profile (code 4).
                    if (request != null) {
                        C3.a_2 dialogBuilder = new C3.a_2(this_.requireContext());
                        String fullName = player.getFullName();
                        f.f_2 alertParams = (f.f_2) dialogBuilder.p;
                        alertParams.d = fullName;
                        alertParams.f = "Приглашение в команду отправлено, игрок ещё не ответил.";
                        dialogBuilder.i("Отозвать приглашение", new TeamMemberDialogAction(this_, request, 3));
                        dialogBuilder.h("Профиль игрока", new TeamMemberDialogAction(this_, player, 4));
                        dialogBuilder.g("Закрыть", null);
                        dialogBuilder.j();
                    } else if (player.isMe()) {
                        C3.a_2 dialogBuilder2 = new C3.a_2(this_.requireContext());
                        String fullName2 = player.getFullName();
                        ((f.f_2) dialogBuilder2.p).d = fullName2;
                        dialogBuilder2.f((CharSequence[]) new String[]{"Мой профиль", "Мой номер в команде"}, new TeamCardDialogListener(0, player, team, this_));
                        dialogBuilder2.j();
                    } else if (!team.isCaptain()) {
                        this_.openProfile(player);
                    } else {
                        C3.a_2 dialogBuilder3 = new C3.a_2(this_.requireContext());
                        String fullName3 = player.getFullName();
                        ((f.f_2) dialogBuilder3.p).d = fullName3;
                        dialogBuilder3.f((CharSequence[]) new String[]{"Профиль игрока", "Номер игрока", "Назначить капитаном", "Убрать из команды"}, new TeamCardDialogListener(1, player, team, this_));
                        dialogBuilder3.j();
                    }
                }
                return;
            default:
                Object companion2 = TeamCardFragment.Companion;
                TeamEventResponse teamEventResponse = (TeamEventResponse) this_.eventsAdapter.d.get(position);
                // Tournament events open a TournamentFragment with the event pk as tournament_id;
                // all others open a TeamEventFragment.
                if (teamEventResponse.isTournament()) {
                    FragmentNavigator navigator = this_.getActivityComponent();
                    // Without a navigator the tap is dropped.
                    if (navigator != null) {
                        long pk = teamEventResponse.getPk();
                        TournamentFragment tournamentFragment = new TournamentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putLong("tournament_id", pk);
                        tournamentFragment.setArguments(bundle);
                        navigator.open(tournamentFragment);
                        return;
                    }
                    return;
                } else {
                    FragmentNavigator navigator2 = this_.getActivityComponent();
                    if (navigator2 != null) {
                        long pk2 = teamEventResponse.getPk();
                        TeamResponse team2 = this_.team;
                        // sport_type falls back to 0 when the team or its sport type is missing.
                        long j = 0;
                        if (team2 != null) {
                            Long sportType = team2.getSportType();
                            if (sportType != null) {
                                j = sportType.longValue();
                            }
                        }
                        TeamEventFragment teamEventFragment = new TeamEventFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putLong("event_id", pk2);
                        bundle2.putLong("sport_type", j);
                        // find_opponent is always false when opened from this list.
                        bundle2.putBoolean("find_opponent", false);
                        teamEventFragment.setArguments(bundle2);
                        navigator2.open(teamEventFragment);
                        return;
                    }
                    return;
                }
        }
    }

    @Override // z1.a_2
    public void f(x1.f_2 adapter, View view, int position) {
        Object companion = TeamCardFragment.Companion;
        TeamCardFragment this_ = this.fragment;
        // Only a child with id R.id.itemTeamEventYesBtn sends true; any other child click answers the event
        // with false.
        TeamsBaseFragment.loadWithDefaults(this_, this_.getApi().answerTeamEvent(((TeamEventResponse) this_.eventsAdapter.d.get(position)).getPk(), new TeamEventAnswerRequest(view.getId() == R.id.itemTeamEventYesBtn)), false, new TeamCardActions(this_, 2), 6);
    }
}
