/*
 * Turns a click into one of several screen actions, chosen by the integer given at construction,
 * with the two object arguments cast to whatever that action needs. The actions are: opening a
 * screen for a notification, showing an ad dialog, applying a player or team filter from its
 * dialog inputs, asking for confirmation before deleting a team or entering a tournament, filling
 * the team search box, and sharing a playground's details. Each instance holds its arguments in
 * final fields, so one listener always runs the same action with the same objects. A wrong pairing
 * of kind and argument types fails only at click time, with a ClassCastException.
 */
package listeners;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import d5.k_2;

import app.teams.listeners.PlayerFilterDialog;
import app.teams.listeners.DialogActionListener;
import app.teams.listeners.TeamFilterDialog;

import ru.pelrafen.data.model.remote.bookings.TournamentResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.data.model.remote.teams.AdResponse;
import ru.pelrafen.data.model.remote.teams.PlayerFilter;
import ru.pelrafen.data.model.remote.teams.TeamFilter;
import ru.pelrafen.data.model.remote.teams.TeamNotice;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.base.view.BaseFragment;
import ru.pelrafen.ui.main.bookings.BookingsFragment;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsActivity;
import ru.pelrafen.ui.main.profile.notifications.NotificationsFragment;
import ru.pelrafen.ui.main.teams.BoardFragment;
import ru.pelrafen.ui.main.teams.TeamEditFragment;
import ru.pelrafen.ui.main.teams.TeamEventFragment;
import ru.pelrafen.ui.main.teams.TeamSearchFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;
import ru.pelrafen.ui.main.tournaments.TournamentFragment;

import cards.TeamCardFactory;

import app.views.FragmentNavigator;
import app.views.FilterBinding;
import app.views.TeamFilterBinding;

import app.reminders.GameReminders;

import crash.CrashContext;

/**
 * Click listener shared by several screens; {@code kind} selects the action,
 * {@code first} and {@code second} carry its two arguments.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick: values 0 to 6 each have their own case, and any other
     * value falls through to the default playground-sharing case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter order (first, kind, second) differs from the field order, so callers must put
     * the action code in the middle.
     */
    public MultiClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        // Each case casts first and second to fixed types, so callers must pair every kind with
        // exactly those argument types.
        switch (this.kind) {
            case 0:
                BaseFragment notificationsFragment = (NotificationsFragment) this.first;
                TeamNotice teamNotice = (TeamNotice) this.second;
                Long eventId = teamNotice.getEvent();
                Long teamId = teamNotice.getTeam();
                Long adId = teamNotice.getAd();
                // The target screen is chosen by precedence: ad, then event, then team, then the
                // bookings screen as a fallback. A notice with ad 12 and event 7 opens the board
                // with "ad" set to 12 and ignores the event.
                TeamsBaseFragment target;
                if (adId != null) {
                    long adLong = adId;
                    BoardFragment boardFragment = new BoardFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ad", adLong);
                    boardFragment.setArguments(bundle);
                    target = boardFragment;
                } else if (eventId != null) {
                    long eId = eventId;
                    Long sportType = teamNotice.getSportType();
                    // A notice without a sport type passes -1 under "sport_type".
                    long sportTypeId = sportType != null ? sportType.longValue() : -1L;
                    TeamEventFragment e2 = new TeamEventFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("event_id", eId);
                    bundle.putLong("sport_type", sportTypeId);
                    bundle.putBoolean("find_opponent", false);
                    e2.setArguments(bundle);
                    target = e2;
                } else if (teamId != null) {
                    target = TeamCardFactory.create(teamId);
                } else {
                    target = new BookingsFragment();
                }
                FragmentNavigator navigator = notificationsFragment.getNavigator();
                // With no navigator the target is built but never shown, so the click does nothing
                // visible.
                if (navigator != null) {
                    navigator.open(target);
                }
                break;
            case 1:
                ((BoardFragment) this.first).showAdDialog((AdResponse) this.second);
                break;
            case 2:
                PlayerFilterDialog adViewModel = (PlayerFilterDialog) this.second;
                FilterBinding playerFilterBinding = adViewModel.binding;
                // A null binding calls r5.h.l with "binding" and then throws null, which surfaces
                // as a NullPointerException if l returns. The same check is repeated before every
                // later binding read in this case and in cases 4 and 5.
                if (playerFilterBinding == null) {
                    r5.h.l("binding");
                    throw null;
                }
                // Only the city is read through getText().toString(); the other inputs go through
                // String.valueOf.
                String city = y5.g.N0(playerFilterBinding.cityInput.getText().toString()).toString();
                PlayerFilter playerFilter = (PlayerFilter) this.first;
                playerFilter.setCity(city);
                FilterBinding playerFilterBinding2 = adViewModel.binding;
                if (playerFilterBinding2 == null) {
                    r5.h.l("binding");
                    throw null;
                }
                playerFilter.setAgeMin(y5.g.N0(String.valueOf(playerFilterBinding2.ageMinInput.getText())).toString());
                FilterBinding playerFilterBinding3 = adViewModel.binding;
                if (playerFilterBinding3 == null) {
                    r5.h.l("binding");
                    throw null;
                }
                playerFilter.setAgeMax(y5.g.N0(String.valueOf(playerFilterBinding3.ageMaxInput.getText())).toString());
                FilterBinding playerFilterBinding4 = adViewModel.binding;
                if (playerFilterBinding4 == null) {
                    r5.h.l("binding");
                    throw null;
                }
                playerFilter.setHeightMin(y5.g.N0(String.valueOf(playerFilterBinding4.heightMinInput.getText())).toString());
                FilterBinding playerFilterBinding5 = adViewModel.binding;
                if (playerFilterBinding5 == null) {
                    r5.h.l("binding");
                    throw null;
                }
                playerFilter.setHeightMax(y5.g.N0(String.valueOf(playerFilterBinding5.heightMaxInput.getText())).toString());
                // The filter object is changed in place before the callback gets it, so the
                // callback receives the same instance with all five fields already updated, and
                // the dialog closes afterwards.
                adViewModel.onFilterChanged.invoke(playerFilter);
                adViewModel.dismiss();
                break;
            case 3:
                TeamEditFragment teamEditFragment = (TeamEditFragment) this.first;
                C3.a_2 dialogBuilder = new C3.a_2(teamEditFragment.requireContext());
                TeamResponse teamResponse = (TeamResponse) this.second;
                // The title (d) and message (f) are written straight into the builder's p object
                // before any button is added.
                f.f_2 alertParams = (f.f_2) dialogBuilder.p;
                alertParams.d = "Удалить команду «" + teamResponse.getName() + "»?";
                alertParams.f = "Команда исчезнет у всех участников. Вернуть её будет нельзя.";
                // This click only builds the confirmation. The team and fragment are handed to
                // DialogActionListener with code 6, and the cancel button gets a null listener.
                dialogBuilder.i("Удалить", new DialogActionListener(teamEditFragment, teamResponse, 6));
                dialogBuilder.g("Отмена", null);
                dialogBuilder.j();
                break;
            case 4:
                TeamFilterDialog teamFilterDialog = (TeamFilterDialog) this.second;
                TeamFilterBinding teamFilterBinding6 = teamFilterDialog.binding;
                if (teamFilterBinding6 == null) {
                    r5.h.l("binding");
                    throw null;
                }
                String teamCity = y5.g.N0(teamFilterBinding6.inputCity.getText().toString()).toString();
                ((TeamFilter) this.first).setCity(teamCity);
                TeamFilterBinding teamFilterBinding7 = teamFilterDialog.binding;
                if (teamFilterBinding7 == null) {
                    r5.h.l("binding");
                    throw null;
                }
                ((TeamFilter) this.first).setDistrict(y5.g.N0(String.valueOf(teamFilterBinding7.inputDistrict.getText())).toString());
                TeamFilterBinding teamFilterBinding8 = teamFilterDialog.binding;
                if (teamFilterBinding8 == null) {
                    r5.h.l("binding");
                    throw null;
                }
                ((TeamFilter) this.first).setPlayersMin(y5.g.N0(String.valueOf(teamFilterBinding8.inputPlayersMin.getText())).toString());
                TeamFilterBinding teamFilterBinding9 = teamFilterDialog.binding;
                if (teamFilterBinding9 == null) {
                    r5.h.l("binding");
                    throw null;
                }
                ((TeamFilter) this.first).setPlayersMax(y5.g.N0(String.valueOf(teamFilterBinding9.inputPlayersMax.getText())).toString());
                // The filter is passed on through cityCallback only after all four fields are set,
                // and the dialog is dismissed last.
                teamFilterDialog.cityCallback.i((TeamFilter) this.first);
                teamFilterDialog.dismiss();
                break;
            case 5:
                CrashContext teamSearchBinding = ((TeamSearchFragment) this.first).binding;
                if (teamSearchBinding == null) {
                    r5.h.l("binding");
                    throw null;
                }
                String str = (String) this.second;
                ((AppCompatEditText) teamSearchBinding.searchInput).setText(str);
                CrashContext teamSearchBinding2 = ((TeamSearchFragment) this.first).binding;
                if (teamSearchBinding2 == null) {
                    r5.h.l("binding");
                    throw null;
                }
                ((AppCompatEditText) teamSearchBinding2.searchInput).setSelection(str.length());
                break;
            case 6:
                TournamentResponse tournamentResponse = (TournamentResponse) this.first;
                String myTeam = tournamentResponse.getMyTeam();
                // A missing team name, or one rejected by y5.g.C0, leaves teamLabel null, so the
                // title falls back to the generic word for "team" without a name.
                final String teamLabel = myTeam == null || y5.g.C0(myTeam) ? null : myTeam;
                String teamGenitive = teamLabel != null ? "команды «" + teamLabel + "»" : "команды";
                // The price decides the message: a price of 500 gives the fee text with "500 ₽",
                // while a price of 0 or less gives the free-entry text.
                final String message = tournamentResponse.getPrice() > 0 ? "Взнос за участие — " + tournamentResponse.getPrice() + " ₽, оплата после того, как организатор примет заявку." : "Участие бесплатное.";
                final TournamentFragment tournamentFragment = (TournamentFragment) this.second;
                // The submission itself is handed to DialogActionListener with code 7 under the
                // positive button; cancelling dismisses with a null listener.
                new AlertDialog.Builder(tournamentFragment.requireContext()).setTitle("Подать заявку " + teamGenitive + " на «" + tournamentResponse.getName() + "»?").setMessage(message).setPositiveButton("Подать", new DialogActionListener(tournamentFragment, tournamentResponse, 7)).setNegativeButton("Отмена", null).show();
                break;
            default:
                // Reached for every kind outside 0 to 6, so it assumes first is a
                // PlaygroundDetailsActivity and second is a PlaygroundDetailsResponse.
                PlaygroundDetailsResponse playgroundDetailsResponse = (PlaygroundDetailsResponse) this.second;
                String title = playgroundDetailsResponse.getTitle();
                String address = playgroundDetailsResponse.getAddress();
                Double latitude = playgroundDetailsResponse.getLatitude();
                Double longitude = playgroundDetailsResponse.getLongitude();
                PlaygroundDetailsActivity activity = (PlaygroundDetailsActivity) this.first;
                // A missing title, or one rejected by y5.g.C0, becomes null.
                String str2 = (title == null || y5.g.C0(title)) ? null : title;
                // The address is also dropped when it equals the title, so the same text is not
                // shared twice.
                String str3 = (address == null || y5.g.C0(address) || address.equals(title)) ? null : address;
                // The map line is added only when buildYandexMapUrl returns non-null.
                String yandexMapUrl = GameReminders.buildYandexMapUrl(latitude, longitude);
                // Passes four entries, some possibly null, through d5.i_2.e0 and then k_2.o0 with
                // "\n" as an argument, and hands the result to GameReminders.shareText. The fixed
                // closing line is always the last entry.
                GameReminders.shareText(activity, k_2.o0(d5.i_2.e0(new String[]{str2, str3, yandexMapUrl != null ? "На карте: ".concat(yandexMapUrl) : null, "Площадка из Street Hero"}), "\n", null, null, null, 62));
                break;
        }
    }
}
