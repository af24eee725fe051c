/*
 * Rx mapping step that keeps, in list order, only the team events whose team pk equals the given
 * team's pk. Events with no team are dropped, and an empty list gives an empty list.
 */
package app.teams.listeners;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;

public final class TeamEventFilter implements Function {
    public final TeamResponse team;

    @Override
    public final Object apply(Object object) {
        List list = (List) object;
        Intrinsics.checkNotNullParameter(list, "list");

        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterable) {
            Object next = obj;
            TeamEventResponse.TeamBrief team = ((TeamEventResponse) next).getTeam();
            // For team pk 12, events for teams 12 and 5 and one with no team give just the first.
            if (team != null && team.getPk() == this.team.getPk()) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public TeamEventFilter(TeamResponse team) {
        this.team = team;
    }
}
