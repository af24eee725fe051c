/*
 * Click handler for a team event screen. caseIndex 0 navigates back, and the other cases answer
 * the event through answerTeamEvent: case 1 sends true and any other index sends false.
 */
package app.teams.listeners;

import android.view.View;

import app.mvp.glue.ChangeListenerFactory;
import app.views.FragmentNavigator;
import ru.pelrafen.data.model.remote.teams.TeamEventAnswerRequest;
import ru.pelrafen.ui.main.teams.TeamEventFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class TeamEventAnswerClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final TeamEventFragment fragment;

    public TeamEventAnswerClickListener(TeamEventFragment teamEventFragment, int i) {
        this.caseIndex = i;
        this.fragment = teamEventFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                // Without a navigator the click does nothing.
                FragmentNavigator navigator = this.fragment.getActivityComponent();
                if (navigator != null) {
                    navigator.goBack();
                    break;
                }
                break;
            case 1:
                TeamEventFragment teamEventFragment = this.fragment;
                // The event id comes from the fragment's event_id argument. Both answer cases pass
                // identical load settings and differ only in the TeamEventAnswerRequest flag.
                TeamsBaseFragment.loadWithDefaults(teamEventFragment, teamEventFragment.getApi().answerTeamEvent(teamEventFragment.requireArguments().getLong("event_id"), new TeamEventAnswerRequest(true)), false, new ChangeListenerFactory(10), 6);
                break;
            default:
                TeamEventFragment teamEventFragment2 = this.fragment;
                TeamsBaseFragment.loadWithDefaults(teamEventFragment2, teamEventFragment2.getApi().answerTeamEvent(teamEventFragment2.requireArguments().getLong("event_id"), new TeamEventAnswerRequest(false)), false, new ChangeListenerFactory(10), 6);
                break;
        }
    }
}
