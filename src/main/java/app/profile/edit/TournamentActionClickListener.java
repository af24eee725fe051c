/*
 * Handles clicks on a single tournament screen according to the action code given at construction.
 * Action 0 returns to the previous screen, and any other value opens a bookings screen. Both go
 * through the fragment's navigator and do nothing when it is null.
 */
package app.profile.edit;

import android.view.View;

import app.views.FragmentNavigator;

import ru.pelrafen.ui.main.bookings.BookingsFragment;
import ru.pelrafen.ui.main.tournaments.TournamentFragment;

public final class TournamentActionClickListener implements View.OnClickListener {
    public final int action;
    public final TournamentFragment fragment;

    public TournamentActionClickListener(TournamentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    FragmentNavigator navigator = fragment.getNavigator();
                    if (navigator != null) {
                        navigator.goBack();
                    }
                    return;
                }
            default:
                {
                    FragmentNavigator navigator = fragment.getNavigator();
                    if (navigator != null) {
                        // A fresh BookingsFragment is built on each click.
                        navigator.open(new BookingsFragment());
                    }
                    return;
                }
        }
    }
}
