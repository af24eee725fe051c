/*
 * Applies a loaded page of teams to a team-event screen. It replaces the caller's team list with
 * the page results and fills the adapter with one formatted line per team. It then sets the
 * empty-state text from whether any teams came back and whether a query was typed, and returns
 * Unit.
 */
package app.teams.listeners;

import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.teamlist.TeamFormatter;
import ru.pelrafen.data.model.remote.teams.TeamListResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamEventFragment;

public final class TeamListUpdater implements Function1 {
    public final ArrayAdapter adapter;
    public final TextView emptyView;
    public final TeamEventFragment fragment;
    public final String query;
    /**
     * Shared with the caller and refilled on each call, so the TeamResponse at index n matches
     * adapter row n.
     */
    public final ArrayList teamList;

    public TeamListUpdater(ArrayList arrayList, ArrayAdapter arrayAdapter, TextView textView, String str, TeamEventFragment teamEventFragment) {
        this.teamList = arrayList;
        this.adapter = arrayAdapter;
        this.emptyView = textView;
        this.query = str;
        this.fragment = teamEventFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList teamList = this.teamList;
        ArrayAdapter adapter = this.adapter;
        TextView emptyView = this.emptyView;
        String query = this.query;
        TeamEventFragment fragment = this.fragment;
        TeamListResponse page = (TeamListResponse) obj;
        Intrinsics.checkNotNullParameter(page, "page");
        teamList.clear();
        teamList.addAll((Collection) page.getResults());
        adapter.clear();
        Iterable<TeamResponse> results = (Iterable<TeamResponse>) page.getResults();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
        for (TeamResponse teamResponse : results) {
            String sportTypeTitle = teamResponse.getSportTypeTitle();
            // The sport is shown only when the event has a sport type and the team plays another one
            if (sportTypeTitle != null) {
                // The team's sport is shown only when it differs from the event's: with event
                // sport 5, a team with sport 5 shows no sport and a team with sport 7 shows it;
                // with event sport 0 or below it is never shown.
                if (fragment.getSportType() > 0L) {
                    Long sportType = teamResponse.getSportType();
                    long eventSportType = fragment.getSportType();
                    if (sportType != null && sportType.longValue() == eventSportType) {
                        sportTypeTitle = null;
                    }
                } else {
                    sportTypeTitle = null;
                }
            }
            String name = teamResponse.getName();
            String city = teamResponse.getCity();
            // Null parts are dropped before joining, so a row reads "name · sport · city · player
            // count" with any missing piece left out; a blank city counts as missing.
            String[] strArr = new String[]{name, sportTypeTitle, (city == null || StringsKt.isBlank(city)) ? null : city, TeamFormatter.formatPlayerCount(teamResponse.getPlayersCount())};
            arrayList.add(CollectionsKt.joinToString(ArraysKt.filterNotNull(strArr), " · ", "", "", -1, "...", null));
        }
        adapter.addAll(arrayList);
        // The empty-state view gets text even when teams exist (a hint about ordering and
        // inviting); for an empty list it says no teams match a non-blank query, or that there are
        // no other teams when the query is blank.
        emptyView.setText(!teamList.isEmpty() ? "Сначала команды вашего вида спорта и города. Нажмите на команду — капитан получит приглашение" : !StringsKt.isBlank(query) ? "Команд с таким названием нет" : "Других команд пока нет");
        return Unit.INSTANCE;
    }
}
