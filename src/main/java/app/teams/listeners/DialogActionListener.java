/*
 * Handles a click in a dialog for one of several team-related screens, with the kind choosing the
 * action and data holding the object that action needs. Some branches navigate or call a fragment
 * method directly. Others start an API request through TeamsBaseFragment.loadWithDefaults and pass
 * its result to another callback. The fragment is cast to the subclass each branch expects, so
 * kind, data and fragment must be created together to match.
 */
package app.teams.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import booking.BookingsCallback;
import app.mvp.glue.ChangeListenerFactory;
import cards.TeamCardFactory;
import app.views.FragmentNavigator;
import ru.pelrafen.data.model.remote.bookings.BookingResponse;
import ru.pelrafen.data.model.remote.bookings.TournamentResponse;
import ru.pelrafen.data.model.remote.teams.AdPerson;
import ru.pelrafen.data.model.remote.teams.AdTeam;
import ru.pelrafen.data.model.remote.teams.TeamPlayer;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.bookings.BookingsFragment;
import ru.pelrafen.ui.main.teams.BoardFragment;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.TeamEditFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;
import ru.pelrafen.ui.main.tournaments.TournamentFragment;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object data;
    public final TeamsBaseFragment fragment;

    /**
     * Used for the reply list; it fixes the kind to 1 so that data is read as the list of AdPerson
     * whose rows the dialog shows.
     */
    public DialogActionListener(List list, BoardFragment boardFragment) {
        this.kind = 1;
        this.data = list;
        this.fragment = boardFragment;
    }

    public DialogActionListener(TeamsBaseFragment teamsBaseFragment, Object obj, int kind) {
        this.kind = kind;
        this.fragment = teamsBaseFragment;
        this.data = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.data;
        TeamsBaseFragment teamsBaseFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AdTeam adTeam = (AdTeam) obj;
                BoardFragment boardFragment = (BoardFragment) teamsBaseFragment;
                FragmentNavigator activityComponent = boardFragment.getActivityComponent();
                // When getActivityComponent returns null the click is dropped without any message.
                if (activityComponent != null) {
                    activityComponent.open(TeamCardFactory.create(adTeam.getPk()));
                    return;
                }
                return;
            case 1:
                List list = (List) obj;
                // The reply at the tapped position decides the target: a reply linked to a team
                // opens that team's card, and any other reply opens the author's profile.
                AdPerson adPerson = (AdPerson) list.get(which);
                AdTeam team = adPerson.getTeam();
                BoardFragment boardFragment2 = (BoardFragment) teamsBaseFragment;
                if (team != null) {
                    FragmentNavigator activityComponent2 = boardFragment2.getActivityComponent();
                    if (activityComponent2 != null) {
                        activityComponent2.open(TeamCardFactory.create(team.getPk()));
                        return;
                    }
                    return;
                }
                boardFragment2.openAuthorProfile((AdPerson) list.get(which));
                return;
            case 2:
                BoardFragment boardFragment3 = (BoardFragment) teamsBaseFragment;
                // data is the list of filter keys in the same order as the rows; the dialog is
                // dismissed before loadAds(true) reloads with the chosen filter.
                boardFragment3.kindFilter = (String) ((ArrayList) obj).get(which);
                dialogInterface.dismiss();
                boardFragment3.loadAds(true);
                return;
            case 3:
                TeamCardFragment teamCardFragment = (TeamCardFragment) teamsBaseFragment;
                Long requestId = (Long) obj;
                // data is the request id, and the decline result goes to TeamCardActions with kind
                // 3.
                TeamsBaseFragment.loadWithDefaults(teamCardFragment, teamCardFragment.getApi().declineTeamRequest(requestId), false, new TeamCardActions(teamCardFragment, 3), 6);
                return;
            case 4:
                ((TeamCardFragment) teamsBaseFragment).openProfile((TeamPlayer) obj);
                return;
            case 5:
                ((TeamCardFragment) teamsBaseFragment).copyToClipboard((String) obj);
                return;
            case 6:
                TeamEditFragment teamEditFragment = (TeamEditFragment) teamsBaseFragment;
                // The team is deleted by its pk, and SportTypeListCallback with kind 1 receives
                // the result.
                TeamsBaseFragment.loadWithDefaults(teamEditFragment, teamEditFragment.getApi().deleteTeam(((TeamResponse) obj).getPk()), false, new SportTypeListCallback(teamEditFragment, 1), 6);
                return;
            case 7:
                TournamentFragment tournamentFragment = (TournamentFragment) teamsBaseFragment;
                TeamsBaseFragment.loadWithDefaults(tournamentFragment, tournamentFragment.getApi().applyToTournament(((TournamentResponse) obj).getPk()), false, new ChangeListenerFactory(13), 6);
                return;
            default:
                // Any kind above 7, or below 0, reaches this branch and cancels the booking held
                // in data, so it only suits a BookingsFragment.
                BookingsFragment bookingsFragment = (BookingsFragment) teamsBaseFragment;
                TeamsBaseFragment.loadWithDefaults(bookingsFragment, bookingsFragment.getApi().cancelBooking(((BookingResponse) obj).getPk()), false, new BookingsCallback(bookingsFragment, 2), 6);
                return;
        }
    }
}
