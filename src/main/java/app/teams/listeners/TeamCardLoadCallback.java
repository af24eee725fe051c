/*
 * Continues the team card's work once a load finishes, and kind chooses the step. Kind 0 expects
 * the user's team list and keeps the teams the user captains, apart from this one. It then loads
 * their events one team after another and passes teams and events to TeamCardCallback. Kind 1
 * expects the sport types and gathers the field positions of the team's sport. It either sets up a
 * choice among their titles or, when there are none, runs TeamInviteClickListener at once. Any
 * other kind expects a profile and stops early when the profile lists the team's sport; a result
 * of the wrong type for its kind fails the cast.
 */
package app.teams.listeners;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import J4.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.IntRef;

import ru.pelrafen.data.model.remote.resposne.FieldPosition;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.data.model.remote.teams.TeamListResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

/**
 * What the team card loads before acting on the shown team: kind 0 the user's teams (the trainings
 * of those they captain are offered for a match with this team), kind 1 the sport types (the
 * player picks a position of the team's sport, then a number, to join), kind 3 the user's profile
 * after joining (a hint when the profile lacks the team's sport).
 */
public final class TeamCardLoadCallback implements Function1 {
    public final TeamCardFragment fragment;
    public final TeamResponse team;
    public final int kind;

    public TeamCardLoadCallback(TeamCardFragment fragment, TeamResponse team, int kind) {
        this.fragment = fragment;
        this.team = team;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 0: {
                ArrayList<TeamResponse> captainTeams = new ArrayList<>();
                for (TeamResponse mine : ((TeamListResponse) result).getResults()) {
                    // E.g. A (captain, pk 5), B (captain, pk 7, the shown team) and C (not
                    // captain) leave only A.
                    if (mine.isCaptain() && mine.getPk() != team.getPk()) {
                        captainTeams.add(mine);
                    }
                }
                // Without another captained team, no events are loaded.
                if (captainTeams.isEmpty()) {
                    com.bumptech.glide.e_2.W(fragment, "Позвать команду на игру может капитан другой команды");
                    return Unit.INSTANCE;
                }
                // The trainings of every captained team, each list kept to the team's own events.
                Observable<List> events = Observable.fromIterable(captainTeams)
                        .concatMap(mine -> Observable.wrap(fragment.getApi().getTeamEvents(mine.getPk(), null))
                                .map(new TeamEventFilter(mine)))
                        .reduce(new ArrayList(), (all, some) -> {
                            ((List) all).addAll((List) some);
                            // The seed list is filled in place. concatMap waits for one team's
                            // events before starting the next, so the entries keep captainTeams'
                            // order.
                            return all;
                        })
                        .map(all -> (List) all)
                        .toObservable();
                // TeamCardCallback kind 1 gets the captain teams along with the merged events.
                TeamsBaseFragment.loadWithDefaults(fragment, d_2.from(events), false,
                        new TeamCardCallback(fragment, captainTeams, team, 1), 6);
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList<FieldPosition> positions = new ArrayList<>();
                for (SportTypeResponse sport : (List<SportTypeResponse>) result) {
                    // Positions are added from every sport entry whose id equals the team's sport.
                    // Entries with a null id or a null position list are skipped.
                    if (sport.getId() != null && sport.getId().equals(team.getSportType()) && sport.getFieldPositions() != null) {
                        positions.addAll(sport.getFieldPositions());
                    }
                }
                // IndexSelectListener and TeamInviteClickListener hold this same IntRef, which
                // starts at 0.
                IntRef chosen = new IntRef();
                TeamInviteClickListener next = new TeamInviteClickListener(fragment, team, positions, chosen);
                if (positions.isEmpty()) {
                    // With no positions, the choice is skipped and the next step runs with a null
                    // dialog and index 0.
                    next.onClick(null, 0);
                    return Unit.INSTANCE;
                }
                CharSequence[] titles = new CharSequence[positions.size()];
                for (int i = 0; i < titles.length; i++) {
                    titles[i] = positions.get(i).getTitle();
                }
                C3.a_2 builder = new C3.a_2(fragment.requireContext());
                f.f_2 params = builder.p;
                params.d = "Ваше амплуа";
                params.p = titles;
                params.r = new IndexSelectListener(chosen, 0);
                params.w = chosen.element;
                params.v = true;
                builder.i("Дальше", next);
                builder.g("Отмена", null);
                builder.j();
                return Unit.INSTANCE;
            }
            default: {
                // Kind 3 lands here, and so does every kind other than 0 and 1.
                List<ProfileResponse.Sport> sports = ((ProfileResponse) result).getSport();
                // A null sport list counts as lacking the sport, so the code falls through to the
                // hint.
                if (sports != null) {
                    for (ProfileResponse.Sport sport : sports) {
                        if (sport.getSportType() != null && sport.getSportType().getId() != null
                                && sport.getSportType().getId().equals(team.getSportType())) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                com.bumptech.glide.e_2.W(fragment, "Добавьте в профиль вид спорта «" + team.getSportTypeTitle()
                        + "» — капитан увидит ваш уровень и амплуа");
                return Unit.INSTANCE;
            }
        }
    }
}
