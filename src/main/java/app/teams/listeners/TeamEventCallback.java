/*
 * Receives results of team event requests for a TeamEventFragment, with the kind fixed at
 * construction picking the reaction. Kind 0 ignores the result's content, posts
 * TeamEventDispatcher's default event and navigates back. Every other kind casts the result to
 * TeamEventResponse and rebinds the fragment with it, so those kinds behave the same.
 */
package app.teams.listeners;

import app.teamlist.TeamEventDispatcher;
import app.views.FragmentNavigator;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.ui.main.teams.TeamEventFragment;

public final class TeamEventCallback implements q5.l_2 {
    public final int kind;
    public final TeamEventFragment fragment;

    public TeamEventCallback(TeamEventFragment teamEventFragment, int kind) {
        this.kind = kind;
        this.fragment = teamEventFragment;
    }

    @Override
    public final Object i(Object obj) {
        // Each branch returns this same value.
        c5.m_2 unit = c5.m_2.a;
        switch (this.kind) {
            case 0:
                r5.h.f(obj, "it");
                // The event is posted before going back, and the back step is skipped when the
                // fragment has no activity component.
                TeamEventDispatcher.postDefaultEvent();
                FragmentNavigator activityComponent = this.fragment.getActivityComponent();
                if (activityComponent != null) {
                    activityComponent.goBack();
                }
                return unit;
            case 1:
                TeamEventResponse teamEventResponse = (TeamEventResponse) obj;
                r5.h.f(teamEventResponse, "it");
                // Kind 1 is the one PaymentChoiceListener uses, so after a toggle the screen shows
                // the paid marks from the server's reply.
                this.fragment.bindEvent(teamEventResponse);
                return unit;
            case 2:
                TeamEventResponse teamEventResponse2 = (TeamEventResponse) obj;
                r5.h.f(teamEventResponse2, "it");
                this.fragment.bindEvent(teamEventResponse2);
                return unit;
            case 3:
                TeamEventResponse teamEventResponse3 = (TeamEventResponse) obj;
                r5.h.f(teamEventResponse3, "it");
                this.fragment.bindEvent(teamEventResponse3);
                return unit;
            default:
                TeamEventResponse teamEventResponse4 = (TeamEventResponse) obj;
                r5.h.f(teamEventResponse4, "it");
                this.fragment.bindEvent(teamEventResponse4);
                return unit;
        }
    }
}
