/*
 * Offers to add a team's sport to the user's profile when the profile does not already list it.
 * showAddSportDialog reads the team's sport id and scans the profile's sports for the same id.
 * Only when nothing matches does it build a confirmation dialog. The positive button gets an
 * AddSportDialogListener carrying the fragment, context, sport id and team, and the negative
 * button gets no listener.
 */
package app.teamlist;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.List;

import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;

/**
 * Диалог "добавить вид спорта в профиль" для команды.
 */
public abstract class AddSportDialogHelper {

    /**
     * Если вида спорта команды нет в профиле — предлагает его добавить.
     * fragment нужен и как родитель диалога, и для перехода
     * в EditProfileActivity с предвыбранным видом.
     */
    public static void showAddSportDialog(Fragment fragment, TeamResponse team, ProfileResponse profile) {
        r5.h.f(fragment, "fragment");
        r5.h.f(team, "team");
        r5.h.f(profile, "profile");
        Long sportTypeId = (Long) team.getSportType();
        // A team with no sport id gets no dialog at all.
        if (sportTypeId != null) {
            long longValue = sportTypeId.longValue();
            List<ProfileResponse.Sport> sports = profile.getSport();
            // A profile with no sport list falls back to d5.t_2.o, so the scan below can still
            // run.
            if (sports == null) {
                sports = (List) d5.t_2.o;
            }
            Iterable<ProfileResponse.Sport> iterable = sports;
            boolean missingInProfile = true;
            // When the list is an empty collection the loop is skipped and missingInProfile stays
            // true, so a profile with no sports is always offered the dialog.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (ProfileResponse.Sport sport : iterable) {
                    // A profile sport with no sport type, or with a null id, never counts as a
                    // match.
                    Long id = sport.getSportType() != null ? (Long) sport.getSportType().getId() : null;
                    if (id != null && id.longValue() == longValue) {
                        missingInProfile = false;
                        break;
                    }
                }
            }
            if (missingInProfile) {
                Context context = fragment.getContext();
                // A fragment with no context skips the dialog quietly, because the builder cannot
                // be created without one.
                if (context == null) {
                    return;
                }
                String sportTypeTitle = team.getSportTypeTitle();
                // A title that is null or accepted by y5.g.C0 is replaced by the generic phrase in
                // the message.
                if (sportTypeTitle == null || y5.g.C0(sportTypeTitle)) {
                    sportTypeTitle = null;
                }
                if (sportTypeTitle == null) {
                    sportTypeTitle = "этот вид спорта";
                }
                C3.a_2 dialogBuilder = new C3.a_2(context);
                ((f.f_2) dialogBuilder.p).d = "Добавить в профиль?";
                ((f.f_2) dialogBuilder.p).f = B4.a_2.l("В вашем профиле нет вида спорта «",
                        sportTypeTitle, "». Добавить его, чтобы указать уровень и позицию?");
                // The listener gets the unboxed id checked above, not the team's boxed value.
                dialogBuilder.i("Добавить",
                        new AddSportDialogListener(fragment, context, longValue, team));
                dialogBuilder.g("Не сейчас", null);
                dialogBuilder.j();
            }
        }
    }
}
