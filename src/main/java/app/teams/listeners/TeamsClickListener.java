/*
 * Click handler for the teams list screen whose action code picks the step: 0 and 1 switch between
 * all teams and only the user's, 5 shows the filter dialog, and the rest open screens through the
 * activity navigator. Codes 2, 3, 4 and the default do nothing when the navigator is null. Code 2
 * opens the team editor, 3 the requests screen, 4 tab 3, and any other code the search screen.
 */
package app.teams.listeners;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import app.views.FragmentNavigator;
import ru.pelrafen.data.model.remote.teams.TeamFilter;
import ru.pelrafen.ui.main.teams.TeamEditFragment;
import ru.pelrafen.ui.main.teams.TeamRequestsFragment;
import ru.pelrafen.ui.main.teams.TeamSearchFragment;
import ru.pelrafen.ui.main.teams.TeamsFragment;

public final class TeamsClickListener implements View.OnClickListener {
    public final int action;
    public final TeamsFragment fragment;

    public TeamsClickListener(TeamsFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        TeamsFragment this_ = this.fragment;
        switch (i) {
            case 0:
                this_.setMineOnly(false);
                return;
            case 1:
                this_.setMineOnly(true);
                return;
            case 2:
                FragmentNavigator navigator = this_.getActivityComponent();
                if (navigator != null) {
                    TeamEditFragment teamEditFragment = new TeamEditFragment();
                    Bundle bundle = new Bundle();
                    // Puts null under "team", so the editor receives no team.
                    bundle.putSerializable("team", null);
                    teamEditFragment.setArguments(bundle);
                    navigator.open(teamEditFragment);
                    return;
                }
                return;
            case 3:
                FragmentNavigator navigator2 = this_.getActivityComponent();
                if (navigator2 != null) {
                    navigator2.open(new TeamRequestsFragment());
                    return;
                }
                return;
            case 4:
                FragmentNavigator navigator3 = this_.getActivityComponent();
                if (navigator3 != null) {
                    navigator3.openTab(3);
                    return;
                }
                return;
            case 5:
                // The fragment's teams list is handed to the dialog as its sportTypes.
                List sportTypes = this_.teams;
                TeamFilter filter = this_.filter;
                TeamsFilterCallback cityCallback = new TeamsFilterCallback(this_, 1);
                TeamFilterDialog teamFilterDialog = new TeamFilterDialog();
                // The dialog's fields are assigned directly before show, so they are in place when
                // the dialog appears.
                teamFilterDialog.filter = filter;
                teamFilterDialog.sportTypes = sportTypes;
                teamFilterDialog.cityCallback = cityCallback;
                teamFilterDialog.show(this_.getChildFragmentManager(), "team_filter");
                return;
            default:
                FragmentNavigator navigator4 = this_.getActivityComponent();
                if (navigator4 != null) {
                    // mine and filter pass the list's current scope and filter on to
                    // TeamSearchFragment.
                    boolean mineOnly = this_.mineOnly;
                    TeamFilter filter2 = this_.filter;
                    TeamSearchFragment teamSearchFragment = new TeamSearchFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("mine", mineOnly);
                    bundle2.putSerializable("filter", filter2);
                    teamSearchFragment.setArguments(bundle2);
                    navigator4.open(teamSearchFragment);
                    return;
                }
                return;
        }
    }
}
