/*
 * A delayed Runnable that SearchTextWatcher2 posts. When it runs, it turns the held Editable into
 * a query string and passes it, together with the event, fragment, team list, adapter and
 * empty-state view it carries, to TeamEventFragment.searchTeams.
 */
package app.teams.listeners;

import android.text.Editable;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.ui.main.teams.TeamEventFragment;

public final class TeamEventSearchTask implements Runnable {
    public final ArrayAdapter adapter;
    public final TextView emptyView;
    public final TeamEventResponse event;
    public final TeamEventFragment fragment;
    public final Editable text;
    public final ArrayList teams;

    public TeamEventSearchTask(Editable editable, TeamEventResponse teamEventResponse, TeamEventFragment teamEventFragment, ArrayList arrayList, ArrayAdapter arrayAdapter, TextView textView) {
        this.text = editable;
        this.event = teamEventResponse;
        this.fragment = teamEventFragment;
        this.teams = arrayList;
        this.adapter = arrayAdapter;
        this.emptyView = textView;
    }

    @Override
    public final void run() {
        Editable editable = this.text;
        TeamEventResponse teamEventResponse = this.event;
        TeamEventFragment fragment = this.fragment;
        ArrayList arrayList = this.teams;
        ArrayAdapter arrayAdapter = this.adapter;
        TextView textView = this.emptyView;
        // Reading the text here rather than at construction means the search uses the text as it
        // is when the delay expires; a null Editable becomes an empty query, so searchTeams always
        // gets a non-null string.
        String query = editable != null ? editable.toString() : null;
        if (query == null) {
            query = "";
        }
        TeamEventFragment.searchTeams(teamEventResponse, fragment, arrayList, arrayAdapter, textView, query);
    }
}
