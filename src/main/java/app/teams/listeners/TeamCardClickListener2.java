/*
 * Click handler for the team card screen whose action code picks the step: 0 goes back through the
 * activity navigator, 1 flips showPast and reloads events, and 2, 3 and any other code select tabs
 * 0, 1 and 2.
 */
package app.teams.listeners;

import android.view.View;

import app.views.FragmentNavigator;
import ru.pelrafen.ui.main.teams.TeamCardFragment;

public final class TeamCardClickListener2 implements View.OnClickListener {
    public final int action;
    public final TeamCardFragment fragment;

    public TeamCardClickListener2(TeamCardFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        TeamCardFragment this_ = this.fragment;
        switch (i) {
            case 0:
                Object companion = TeamCardFragment.Companion;
                FragmentNavigator navigator = this_.getActivityComponent();
                // Without a navigator the click does nothing.
                if (navigator != null) {
                    navigator.goBack();
                    return;
                }
                return;
            case 1:
                // On any tab other than 1 the toggle is ignored, so showPast changes only while
                // tab 1 is showing.
                if (this_.tab == 1) {
                    this_.showPast = !this_.showPast;
                    this_.loadEvents();
                    return;
                }
                return;
            case 2:
                Object companion2 = TeamCardFragment.Companion;
                this_.selectTab(0);
                return;
            case 3:
                Object companion3 = TeamCardFragment.Companion;
                this_.selectTab(1);
                return;
            default:
                Object companion4 = TeamCardFragment.Companion;
                this_.selectTab(2);
                return;
        }
    }
}
