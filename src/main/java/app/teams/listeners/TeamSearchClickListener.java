/*
 * Handles two clicks on the team search screen by $r8$classId: id 0 hides the keyboard and
 * navigates back, and any other id replaces the search input's text with an empty string.
 */
package app.teams.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.views.FragmentNavigator;
import ru.pelrafen.ui.main.teams.TeamSearchFragment;

public final class TeamSearchClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final TeamSearchFragment f$0;

    public TeamSearchClickListener(TeamSearchFragment teamSearchFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = teamSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                TeamSearchFragment teamSearchFragment = this.f$0;
                // The keyboard is hidden before going back; when there is no navigator, hiding the
                // keyboard is the click's only effect.
                teamSearchFragment.hideKeyboard();
                FragmentNavigator activityComponent = teamSearchFragment.getActivityComponent();
                if (activityComponent != null) {
                    activityComponent.goBack();
                    break;
                }
                break;
            default:
                crash.CrashContext binding = this.f$0.binding;
                // An unset binding never returns normally rather than letting the click pass
                // silently.
                if (binding != null) {
                    ((AppCompatEditText) binding.searchInput).setText("");
                    break;
                } else {
                    r5.h.l("binding");
                    throw null;
                }
        }
    }
}
