/*
 * Debounces search typing in a team-event screen. Each edit cancels whatever is pending on the
 * handler and schedules a TeamEventSearchTask 400 ms later, so a burst of keystrokes ends in a
 * single search. Only afterTextChanged does work; the other two callbacks are empty.
 */
package app.teams.listeners;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.ui.main.teams.TeamEventFragment;

public final class SearchTextWatcher2 implements TextWatcher {
    public final ArrayAdapter adapter;
    public final TextView emptyView;
    public final TeamEventResponse event;
    public final TeamEventFragment fragment;
    public final Handler handler;
    public final ArrayList teams;

    public SearchTextWatcher2(Handler handler2, TeamEventResponse teamEventResponse, TeamEventFragment teamEventFragment, ArrayList arrayList, ArrayAdapter arrayAdapter, TextView textView) {
        this.handler = handler2;
        this.event = teamEventResponse;
        this.fragment = teamEventFragment;
        this.teams = arrayList;
        this.adapter = arrayAdapter;
        this.emptyView = textView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Handler handler2 = this.handler;
        TeamEventResponse teamEventResponse = this.event;
        TeamEventFragment fragment = this.fragment;
        ArrayList arrayList = this.teams;
        ArrayAdapter arrayAdapter = this.adapter;
        TextView textView = this.emptyView;
        // A null token removes every pending callback and message on this handler, not only
        // earlier search tasks. For example, typing "abc" with keystrokes less than 400 ms apart
        // leaves only the last task.
        handler2.removeCallbacksAndMessages((Object) null);
        // The live Editable is handed over, not a string, so the task reads whatever text is
        // current when it fires.
        handler2.postDelayed(new TeamEventSearchTask(editable, teamEventResponse, fragment, arrayList, arrayAdapter, textView), 400);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
