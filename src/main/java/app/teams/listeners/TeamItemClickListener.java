/*
 * Turns a tap on a team in a list into either a warning or an invitation prompt for a team event.
 * The tapped position is looked up in teams. A team whose sport differs from the fragment's sport
 * gets an explanatory message. Any other team gets a confirmation whose positive button hands the
 * team, event, dialog and context to TeamInviteDialogListener, which sends the invitation.
 */
package app.teams.listeners;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.internal.measurement.E2_2;

import java.util.ArrayList;
import java.util.Locale;

import C3.a_2;
import app.teamlist.DateFormatter;
import f.f_2;
import androidx.appcompat.app.AlertDialog;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamEventFragment;

public final class TeamItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Must hold the teams in the same order as the list rows, since position indexes it directly.
     */
    public final ArrayList teams;
    public final TeamEventFragment fragment;
    public final Context context;
    public final TeamEventResponse event;
    /**
     * An AlertDialog passed through unchanged to TeamInviteDialogListener.
     */
    public final AlertDialog callbacks;

    public TeamItemClickListener(ArrayList arrayList, TeamEventFragment teamEventFragment, Context context, TeamEventResponse teamEventResponse, AlertDialog dialog) {
        this.teams = arrayList;
        this.fragment = teamEventFragment;
        this.context = context;
        this.event = teamEventResponse;
        this.callbacks = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ArrayList arrayList = this.teams;
        // A position outside teams yields null, and the tap is then ignored instead of throwing.
        TeamResponse teamResponse = (TeamResponse) (position >= 0 && position < arrayList.size() ? arrayList.get(position) : null);
        if (teamResponse != null) {
            TeamEventFragment teamEventFragment = this.fragment;
            long sportType = teamEventFragment.getSportType();
            TeamEventResponse teamEventResponse = this.event;
            Context context = this.context;
            // Only a team of the event's own sport can be invited
            if (sportType > 0 && teamResponse.getSportType() != null) {
                Long sportType2 = teamResponse.getSportType();
                long sportType3 = teamEventFragment.getSportType();
                if (sportType2 == null || sportType2.longValue() != sportType3) {
                    a_2 dialogBuilder2 = new a_2(context);
                    String name2 = teamResponse.getName();
                    String sportTypeTitle = teamResponse.getSportTypeTitle();
                    String str;
                    // The team's sport title is lowercased with Locale.ROOT to sit mid-sentence;
                    // without a title, the phrase for another sport is used.
                    if (sportTypeTitle != null) {
                        String lowerCase = sportTypeTitle.toLowerCase(Locale.ROOT);
                        r5.h.e(lowerCase, "toLowerCase(...)");
                        str = lowerCase;
                    } else {
                        str = "другой вид спорта";
                    }
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("«");
                    sb2.append(name2);
                    sb2.append("» играет в ");
                    sb2.append(str);
                    sb2.append(". На матч можно позвать только команду вашего вида спорта");
                    String message2 = sb2.toString();
                    f_2 alertParams2 = (f_2) dialogBuilder2.p;
                    alertParams2.f = message2;
                    dialogBuilder2.i("Понятно", null);
                    dialogBuilder2.j();
                    // Returning here keeps a mismatched team from ever reaching the invitation
                    // prompt.
                    return;
                }
            }
            a_2 dialogBuilder = new a_2(context);
            String name = teamResponse.getName();
            // The event date is formatted by DateFormatter.format with true, and the time is
            // appended as returned.
            String date = DateFormatter.format(teamEventResponse.getDate(), true);
            String time = teamEventResponse.getTime();
            StringBuilder sb = new StringBuilder();
            sb.append("Пригласить «");
            sb.append(name);
            sb.append("» на тренировку ");
            sb.append(date);
            sb.append(" в ");
            String message = E2_2.h(sb, time, "? Если капитан примет, тренировка станет товарищеским матчем.");
            f_2 alertParams = (f_2) dialogBuilder.p;
            alertParams.f = message;
            // Only the positive button carries a listener; the back button closes the dialog with
            // no further action.
            dialogBuilder.i("Пригласить", new TeamInviteDialogListener(teamEventFragment, teamEventResponse, teamResponse, this.callbacks, context));
            dialogBuilder.g("Назад", null);
            dialogBuilder.j();
        }
    }
}
