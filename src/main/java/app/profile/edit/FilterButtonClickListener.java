/*
 * Handles two kinds of clicks on the tournaments screen, chosen by the action code given at
 * construction. Action 0 steps back through the fragment's navigator and does nothing when there
 * is none. Any other value opens the tournament filter dialog, seeded with the fragment's current
 * filter state, sport types and organizers.
 */
package app.profile.edit;

import android.view.View;

import app.views.FragmentNavigator;

import ru.pelrafen.ui.main.tournaments.TournamentsFragment;

public final class FilterButtonClickListener implements View.OnClickListener {
    public final int action;
    public final TournamentsFragment fragment;

    public FilterButtonClickListener(TournamentsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    FragmentNavigator navigator = this.fragment.getNavigator();
                    if (navigator != null) {
                        navigator.goBack();
                    }
                    return;
                }
            default:
                {
                    TournamentFilterDialog dialog = new TournamentFilterDialog();
                    TournamentsFragment fragment = this.fragment;
                    dialog.filterState = fragment.filterState;
                    dialog.sportTypes = fragment.sportTypes;
                    dialog.organizers = fragment.organizers;
                    // Action 2 reaches that callback's default branch, which stores the edited
                    // state on this fragment and reloads tournaments.
                    dialog.dateCallback = new FilterResultCallback(fragment, 2);
                    dialog.show(fragment.getChildFragmentManager(), "tournament_filter");
                    return;
                }
        }
    }
}
