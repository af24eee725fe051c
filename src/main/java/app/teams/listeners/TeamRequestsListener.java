/*
 * Provides two callbacks for the team requests screen through one i() entry, chosen by
 * $r8$classId. Id 0 posts the default team event after checking its argument. Any other id treats
 * the argument as a TeamRequestListResponse and shows its results in the adapter.
 */
package app.teams.listeners;

import androidx.appcompat.widget.AppCompatTextView;

import app.teamlist.TeamEventDispatcher;
import app.views.FragmentNavigator;
import ru.pelrafen.data.model.remote.teams.TeamRequestListResponse;
import ru.pelrafen.ui.main.teams.TeamRequestsFragment;

public final class TeamRequestsListener implements q5.l_2 {
    public final int $r8$classId;
    public final TeamRequestsFragment f$0;

    public TeamRequestsListener(TeamRequestsFragment teamRequestsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = teamRequestsFragment;
    }

    @Override
    public final Object i(Object obj) {
        c5.m_2 unit = c5.m_2.a;
        switch (this.$r8$classId) {
            case 0:
                r5.h.f(obj, "it");
                TeamRequestsFragment teamRequestsFragment = this.f$0;
                teamRequestsFragment.getClass();
                // The argument is only checked and never read; the event post is the only effect.
                TeamEventDispatcher.postDefaultEvent();
                return unit;
            default:
                TeamRequestListResponse teamRequestListResponse = (TeamRequestListResponse) obj;
                r5.h.f(teamRequestListResponse, "it");
                TeamRequestsFragment teamRequestsFragment2 = this.f$0;
                // The adapter items and the empty view are driven by the same results list. An
                // empty list shows emptyView (0 is View.VISIBLE), and any entries hide it (8 is
                // View.GONE).
                teamRequestsFragment2.adapter.setItems(teamRequestListResponse.getResults());
                FragmentNavigator fragmentNavigator = teamRequestsFragment2.binding;
                if (fragmentNavigator == null) {
                    r5.h.l("binding");
                    throw null;
                }
                ((AppCompatTextView) fragmentNavigator.emptyView).setVisibility(teamRequestListResponse.getResults().isEmpty() ? 0 : 8);
                return unit;
        }
    }
}
