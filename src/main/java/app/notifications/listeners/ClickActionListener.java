/*
 * Handles taps on notifications-screen controls, using the kind given to the constructor. Each tap
 * asks the fragment's navigator to go back (kind 0) or to open a new TeamRequestsFragment (any
 * other kind). When the fragment returns no navigator, the tap does nothing.
 */
package app.notifications.listeners;

import android.view.View;

import app.views.FragmentNavigator;

import ru.pelrafen.ui.main.profile.notifications.NotificationsFragment;
import ru.pelrafen.ui.main.teams.TeamRequestsFragment;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final NotificationsFragment fragment;

    public ClickActionListener(NotificationsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // The navigator is looked up again on every click rather than stored, so a null
                // result simply skips the action.
                FragmentNavigator activityComponent = fragment.getActivityComponent();
                if (activityComponent != null) {
                    activityComponent.goBack();
                    return;
                }
                return;
            case 1:
                FragmentNavigator activityComponent2 = fragment.getActivityComponent();
                if (activityComponent2 != null) {
                    activityComponent2.open(new TeamRequestsFragment());
                    return;
                }
                return;
            // Kinds other than 0 and 1 behave exactly like kind 1, and each tap creates a new
            // fragment instance.
            default:
                FragmentNavigator activityComponent3 = fragment.getActivityComponent();
                if (activityComponent3 != null) {
                    activityComponent3.open(new TeamRequestsFragment());
                    return;
                }
                return;
        }
    }
}
