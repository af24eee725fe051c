/*
 * One-argument callback whose behaviour depends on kind, with first, second and third holding
 * whatever objects that branch casts them to. Kind 0 takes a chosen number and sends it as a
 * player's number in the team, then reloads teams. Kind 1 takes the team's events and lets the
 * user pick a training to invite an opponent to. Kind 2 dismisses a dialog and reports that an
 * invitation was sent, and any other kind filters autocomplete suggestions for a text field. Every
 * branch returns the same c5.m_2.a value.
 */
package app.teams.listeners;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.gms.internal.measurement.E2_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamNumberRequest;
import ru.pelrafen.data.model.remote.teams.TeamPlayer;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import app.teamlist.DateFormatter;
import app.teamlist.StringListAdapter;
import app.teamlist.TeamEventDispatcher;

public final class TeamCardCallback implements q5.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores arguments in order: obj into first, obj2 into second and the serializable into third.
     */
    public TeamCardCallback(Object obj, Object obj2, Serializable serializable, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = serializable;
    }

    /**
     * Unlike the other constructor, the second argument goes to third and the team to second, so
     * branches can read the team from second either way.
     */
    public TeamCardCallback(Object obj, Object obj2, TeamResponse teamResponse, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = teamResponse;
    }

    @Override
    public final Object i(Object obj) {
        c5.m_2 unit = c5.m_2.a;
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.third;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                // The player's user id is sent only when the player is not the current user; for
                // the user's own number the request carries null.
                Integer number = (Integer) obj;
                Object companion = TeamCardFragment.Companion;
                ((TeamCardFragment) obj4).reloadTeams(((TeamCardFragment) obj4).getApi().setTeamNumber(((TeamResponse) obj2).getPk(), new TeamNumberRequest(number, !((TeamPlayer) obj3).isMe() ? Long.valueOf(((TeamPlayer) obj3).getUser()) : null)));
                return unit;
            case 1:
                List<TeamEventResponse> list = (List) obj;
                Object companion2 = TeamCardFragment.Companion;
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                // Keeps only events that are neither a match nor already have an invited team.
                for (Object obj5 : iterable) {
                    TeamEventResponse teamEventResponse = (TeamEventResponse) obj5;
                    if (!teamEventResponse.isMatch() && teamEventResponse.getInvitedTeam() == null) {
                        arrayList.add(obj5);
                    }
                }
                TeamCardFragment teamCardFragment = (TeamCardFragment) obj4;
                // With no such event, a message asks to create a team training first and no dialog
                // opens.
                if (arrayList.isEmpty()) {
                    com.bumptech.glide.e_2.W(teamCardFragment, "Сначала создайте тренировку своей команды — на неё и зовут соперника");
                    return unit;
                }
                // intRef holds the selected row index, starting at 0; IndexSelectListener writes
                // it and TeamInviteClickListener reads it, so both must share this one object.
                kotlin.jvm.internal.IntRef intRef = new kotlin.jvm.internal.IntRef();
                C3.a_2 dialogBuilder = new C3.a_2(teamCardFragment.requireContext());
                ((f.f_2) dialogBuilder.p).d = "На какую тренировку позвать?";
                ArrayList arrayList2 = new ArrayList(d5.m_2.Z(arrayList));
                for (TeamEventResponse teamEventResponse2 : (ArrayList<TeamEventResponse>) arrayList) {
                    String prefix;
                    // third holds a list here; only when it has more than one entry does each row
                    // get a prefix built from the event team's name and ": ", otherwise the prefix
                    // is empty.
                    if (((ArrayList) obj3).size() > 1) {
                        TeamEventResponse.TeamBrief teamBrief = teamEventResponse2.getTeam();
                        prefix = E2_2.e(teamBrief != null ? teamBrief.getName() : null, ": ");
                    } else {
                        prefix = "";
                    }
                    String date = DateFormatter.formatDate(teamEventResponse2.getDate(), true);
                    String time = teamEventResponse2.getTime();
                    TeamEventResponse.Place playground = teamEventResponse2.getPlayground();
                    // Row text is prefix, formatted date, " в ", time, " · " and playground title;
                    // a missing playground appends the text null.
                    arrayList2.add(prefix + date + " в " + time + " · " + (playground != null ? playground.getTitle() : null));
                }
                CharSequence[] charSequenceArr = (CharSequence[]) arrayList2.toArray(new String[0]);
                // Read before any selection can happen, so this is 0 and the first row starts
                // selected.
                int i4 = intRef.element;
                IndexSelectListener indexSelectListener = new IndexSelectListener(intRef, 1);
                f.f_2 alertParams = (f.f_2) dialogBuilder.p;
                alertParams.p = charSequenceArr;
                alertParams.r = indexSelectListener;
                alertParams.w = i4;
                alertParams.v = true;
                // Labels were built from arrayList in the same order, so intRef.element indexes
                // both the row shown and the event sent with the invitation.
                dialogBuilder.i("Пригласить", new TeamInviteClickListener(teamCardFragment, arrayList, intRef, (TeamResponse) obj2));
                dialogBuilder.g("Назад", null);
                dialogBuilder.j();
                return unit;
            // Here first is the dialog to close, third the Context for the toast and second the
            // team whose name fills the message.
            case 2:
                ((androidx.appcompat.app.AlertDialog) obj4).dismiss();
                Toast.makeText((Context) obj3, B4.a_2.l("Приглашение отправлено капитану «", ((TeamResponse) obj2).getName(), "»"), 1).show();
                TeamEventDispatcher.postDefaultEvent();
                return unit;
            // Here first is the text field, second its StringListAdapter and third the typed text.
            default:
                List<String> list2 = (List) obj;
                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) obj4;
                // Results arriving after the field has left the window are dropped, leaving the
                // adapter and dropdown untouched.
                if (appCompatAutoCompleteTextView.isAttachedToWindow()) {
                    Iterable iterable2 = (Iterable) list2;
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj6 : iterable2) {
                        if (!y5.o.n0((String) obj6, y5.g.N0((String) obj3).toString())) {
                            arrayList3.add(obj6);
                        }
                    }
                    StringListAdapter stringListAdapter = (StringListAdapter) obj2;
                    stringListAdapter.items = arrayList3;
                    stringListAdapter.notifyDataSetChanged();
                    // The dropdown shows only when at least one suggestion remains and the field
                    // has focus; otherwise it is dismissed.
                    if (((List) stringListAdapter.items).size() <= 0 || !appCompatAutoCompleteTextView.hasFocus()) {
                        appCompatAutoCompleteTextView.dismissDropDown();
                    } else {
                        appCompatAutoCompleteTextView.showDropDown();
                    }
                }
                return unit;
        }
    }
}
