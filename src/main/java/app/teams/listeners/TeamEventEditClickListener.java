/*
 * One click handler for several buttons of the team event editor, chosen by mode: 0 goes back, 1
 * opens playground search, 2 opens a map picker for a place, 3 saves with false and any other mode
 * saves with true. Mode 2 gives the picker the fragment's sport_type argument and a
 * TeamEventEditCallback that receives the chosen point.
 */
package app.teams.listeners;

import android.os.Bundle;
import android.view.View;

import ru.pelrafen.ui.main.teams.PlaceMapPickerFragment;
import ru.pelrafen.ui.main.teams.TeamEventEditFragment;

import app.views.FragmentNavigator;

public final class TeamEventEditClickListener implements View.OnClickListener {

    public final int mode;

    public final TeamEventEditFragment fragment;

    public TeamEventEditClickListener(TeamEventEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                FragmentNavigator navigator = this.fragment.getActivityComponent();
                // Without a navigator the click does nothing.
                if (navigator != null) {
                    navigator.goBack();
                }

                return;
            }
            case 1:
                this.fragment.showPlaygroundSearch();
                return;
            case 2: {
                TeamEventEditFragment fragment = this.fragment;

                FragmentNavigator navigator = fragment.getActivityComponent();
                if (navigator != null) {
                    // requireArguments throws if the fragment has no arguments, and a missing
                    // sport_type key reads as 0.
                    long sportType = fragment.requireArguments().getLong("sport_type");
                    TeamEventEditCallback callback = new TeamEventEditCallback(fragment, 0);

                    PlaceMapPickerFragment picker = new PlaceMapPickerFragment();

                    Bundle arg = new Bundle();
                    arg.putLong("sport_type", sportType);
                    picker.setArguments(arg);
                    // The callback is attached before the picker is opened, so it is in place when
                    // the picker is shown.
                    picker.onPointSelected = callback;

                    navigator.open(picker);
                    return;
                }

                return;
            }
            case 3:
                this.fragment.saveTeamEvent(false);
                return;
            default:
                this.fragment.saveTeamEvent(true);
        }
    }
}
