/*
 * Applies a loaded result to a team card screen, with kind choosing what to do with the value
 * passed to invoke. Kinds 0, 4, 7, 10 and the default bind a TeamResponse. All of these but 0 also
 * post the default team event, 7 then loads the profile, and 10 and the default show a toast with
 * the subscription end date. Kind 1 stores an events list, 2 and 3 trigger reloads, and 5, 6, 8
 * and 9 use a link response to open a URL or show manual binding steps; every branch returns Unit.
 */
package app.teams.listeners;

import java.util.List;

import app.util.ToastHelper;
import app.teamlist.TeamEventDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.data.model.remote.teams.TeamSubscriptionInfo;
import ru.pelrafen.data.model.remote.teams.TelegramLinkResponse;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class TeamCardActions implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 10 takes the default branch.
     */
    public final int kind;
    /**
     * Fragment that every branch acts on.
     */
    public final TeamCardFragment card;

    public TeamCardActions(TeamCardFragment teamCardFragment, int i10) {
        this.kind = i10;
        this.card = teamCardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        String str2;
        Unit unit = Unit.INSTANCE;
        int i10 = this.kind;
        TeamCardFragment teamCardFragment = this.card;
        switch (i10) {
            case 0:
                TeamResponse it = (TeamResponse) obj;
                Object obj2 = TeamCardFragment.resultEmojis;
                teamCardFragment.bindTeam(it);
                return unit;
            case 1:
                // Stores the list and hands it to the events adapter; when tab 1 is the current
                // tab it is selected again so the screen shows the new list.
                List it2 = (List) obj;
                Object obj3 = TeamCardFragment.resultEmojis;
                teamCardFragment.events = it2;
                teamCardFragment.eventsAdapter.setItems(it2);
                if (teamCardFragment.tab == 1) {
                    teamCardFragment.selectTab(1);
                }
                return unit;
            case 2:
                // The event itself is not used; the whole events list is reloaded instead.
                TeamEventResponse it3 = (TeamEventResponse) obj;
                Object obj4 = TeamCardFragment.resultEmojis;
                teamCardFragment.loadEvents();
                return unit;
            case 3:
                // Kind 3 ignores its argument and reloads the team with false.
                Object obj5 = TeamCardFragment.resultEmojis;
                teamCardFragment.loadTeam(false);
                TeamEventDispatcher.postDefaultEvent();
                return unit;
            case 4:
                TeamResponse it4 = (TeamResponse) obj;
                Object obj6 = TeamCardFragment.resultEmojis;
                teamCardFragment.bindTeam(it4);
                TeamEventDispatcher.postDefaultEvent();
                return unit;
            case 5:
                TelegramLinkResponse link = (TelegramLinkResponse) obj;
                Object obj7 = TeamCardFragment.resultEmojis;
                teamCardFragment.showManualBinding(link.getBot(), link.getCommand());
                return unit;
            case 6:
                TelegramLinkResponse it5 = (TelegramLinkResponse) obj;
                Object obj8 = TeamCardFragment.resultEmojis;
                teamCardFragment.openLink(it5.getUrl(), true);
                return unit;
            case 7:
                // Binds the team first, then fetches the profile; TeamCardLoadCallback kind 3
                // receives both the fragment and this team.
                TeamResponse team = (TeamResponse) obj;
                Object obj9 = TeamCardFragment.resultEmojis;
                teamCardFragment.bindTeam(team);
                TeamEventDispatcher.postDefaultEvent();
                TeamsBaseFragment.loadWithDefaults(teamCardFragment, teamCardFragment.getApi().getProfile(), false, new TeamCardLoadCallback(teamCardFragment, team, 3), 4);
                return unit;
            case 8:
                TelegramLinkResponse it6 = (TelegramLinkResponse) obj;
                Object obj10 = TeamCardFragment.resultEmojis;
                teamCardFragment.openLink(it6.getUrl(), true);
                // Unlike kind 6, kind 8 also raises the fragment's prompt flag after opening the
                // link.
                teamCardFragment.showTelegramPrompt = true;
                return unit;
            case 9:
                TelegramLinkResponse link2 = (TelegramLinkResponse) obj;
                Object obj11 = TeamCardFragment.resultEmojis;
                teamCardFragment.showManualBinding(link2.getBot(), link2.getCommand());
                return unit;
            case 10:
                TeamResponse it7 = (TeamResponse) obj;
                Object obj12 = TeamCardFragment.resultEmojis;
                teamCardFragment.bindTeam(it7);
                TeamEventDispatcher.postDefaultEvent();
                // A team without subscription info passes null to formatDate, so the toast text
                // then depends on how formatDate treats null.
                TeamSubscriptionInfo subscription = it7.getSubscription();
                if (subscription != null) {
                    str2 = subscription.getUntil();
                } else {
                    str2 = null;
                }
                ToastHelper.show("Подписка включена до ".concat(TeamCardFragment.formatDate(str2)));
                return unit;
            default:
                TeamResponse it8 = (TeamResponse) obj;
                Object obj13 = TeamCardFragment.resultEmojis;
                teamCardFragment.bindTeam(it8);
                TeamEventDispatcher.postDefaultEvent();
                TeamSubscriptionInfo subscription2 = it8.getSubscription();
                if (subscription2 != null) {
                    str = subscription2.getUntil();
                } else {
                    str = null;
                }
                // Same steps as kind 10; only the message differs, reporting an applied promo
                // code.
                ToastHelper.show("Промокод применён: подписка до ".concat(TeamCardFragment.formatDate(str)));
                return unit;
        }
    }
}
