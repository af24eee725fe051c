/*
 * Result callback for the team-invite screen, where one class serves six results chosen by the
 * action code: sport types, game levels, the friend list, a search result, the invite result and a
 * changed player filter. Each case casts its argument to that result's type, stores it on the
 * fragment or shows it, and returns c5.m_2.a.
 */
package app.teams.listeners;

import com.google.android.gms.internal.measurement.E2_2;

import java.util.List;

import app.teamlist.TeamEventDispatcher;
import app.util.ToastHelper;
import app.views.FragmentNavigator;
import ru.pelrafen.data.model.remote.resposne.SearchFriendResponse;
import ru.pelrafen.data.model.remote.teams.PlayerFilter;
import ru.pelrafen.data.model.remote.teams.TeamInviteResult;
import ru.pelrafen.ui.main.teams.TeamInviteFragment;

public final class TeamInviteCallback implements q5.l_2 {
    /**
     * Codes 0 to 4 each name one case in i. Any other value treats the argument as a PlayerFilter.
     */
    public final int action;
    public final TeamInviteFragment fragment;

    public TeamInviteCallback(TeamInviteFragment teamInviteFragment, int action) {
        this.action = action;
        this.fragment = teamInviteFragment;
    }

    @Override
    public final Object i(Object p0) {
        String str;
        switch (this.action) {
            case 0:
                List it = (List) p0;
                // Both this list and the game levels are cached so that the filter dialog can
                // later be opened with them.
                this.fragment.sportTypes = it;
                return c5.m_2.a;
            case 1:
                List it2 = (List) p0;
                this.fragment.gameLevels = it2;
                return c5.m_2.a;
            case 2:
                List it3 = (List) p0;
                this.fragment.players = it3;
                // The friend list is stored on the fragment as well as shown. The first argument
                // is the text meant for this source, and the search case passes a different one.
                this.fragment.showPlayers("У вас пока нет друзей.\nНайдите игрока по имени или фамилии", it3);
                return c5.m_2.a;
            case 3:
                SearchFriendResponse it4 = (SearchFriendResponse) p0;
                this.fragment.showPlayers("По запросу ничего не найдено", it4.getResults());
                return c5.m_2.a;
            case 4:
                TeamInviteResult it5 = (TeamInviteResult) p0;
                // If 3 players were invited, the message carries the count 3. If none were, it
                // says that the players are already in the team or invited. Either way the event
                // is posted and the screen goes back.
                if (!it5.getInvited().isEmpty()) {
                    str = E2_2.d(it5.getInvited().size(), "Приглашения отправлены: ");
                } else {
                    str = "Эти игроки уже в команде или приглашены";
                }
                ToastHelper.show(str);
                TeamEventDispatcher.postDefaultEvent();
                FragmentNavigator navigator = this.fragment.getActivityComponent();
                if (navigator != null) {
                    navigator.goBack();
                }
                return c5.m_2.a;
            default:
                PlayerFilter it6 = (PlayerFilter) p0;
                TeamInviteFragment teamInviteFragment = this.fragment;
                // The new filter is stored before loadPlayers so that the reload uses it.
                teamInviteFragment.filter = it6;
                teamInviteFragment.loadPlayers();
                return c5.m_2.a;
        }
    }
}
